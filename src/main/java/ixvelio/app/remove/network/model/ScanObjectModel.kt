/*
 * Builds the multipart parts for an object-scan upload: a session id text field and a preview
 * image file field. Each setter replaces its part, and a part stays null until its setter is
 * called.
 */
package ixvelio.app.remove.network.model

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

data class ScanObjectModel(
    var sessionId: MultipartBody.Part? = null,
    var originalPreviewImage: MultipartBody.Part? = null,
) {

    fun setOriginalPreviewImage(processingImageFile: File) {
        // The body reads the file only when the request is written, so the file must still exist
        // then; the wildcard type is sent as is.
        val fileBody = processingImageFile.asRequestBody("image/*".toMediaType())
        originalPreviewImage = MultipartBody.Part.createFormData(
            "original_preview_image",
            processingImageFile.name,
            fileBody
        )
    }

    fun setSessionId(sessionId: String) {
        this.sessionId = MultipartBody.Part.createFormData(
            "session_id",
            sessionId
        )
    }
}
