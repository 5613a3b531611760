/*
 * Gson maps the JSON result of an object-erase request onto these fields: session and event ids,
 * plus an edited image with its id and mask.
 */
package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName as b_2

data class EraseObjectResponseV5(

    @b_2("session_id")
    var sessionId: String? = null,

    @b_2("event_id")
    var eventId: String? = null,

    @b_2("edited_image")
    var editedImage: Image? = null
) {

    /**
     * It is declared in the body, so equals, hashCode, copy and toString leave it out.
     */
    var deletedIds: List<String> = mutableListOf()

    data class Image(
        @b_2("image_id")
        val imageId: String?,
        @b_2("image")
        val image: String?,
        @b_2("mask")
        val mask: String?
    )
}
