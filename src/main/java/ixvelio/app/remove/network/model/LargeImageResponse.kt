/*
 * Gson maps a large-image response onto these fields. Note that the JSON key event_id fills
 * newImageId, while image_id fills imageId.
 */
package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName as b_2

data class LargeImageResponse(

    @b_2("session_id")
    var sessionId: String? = null,

    @b_2("image_id")
    var imageId: String? = null,

    @b_2("event_id")
    var newImageId: String? = null,

    @b_2("large_edited_image_base64")
    var largeEditedImageBase64: String? = null,

    @b_2("large_image_to_save")
    var largeImageToSave: String? = null
)
