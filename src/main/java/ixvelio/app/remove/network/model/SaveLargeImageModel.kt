/*
 * Gathers the multipart parts that upload a large image for saving: a session id form field and
 * the original image, preview image and preview mask files. Callers fill each part through its
 * setter, which wraps a File or string in a part named by the companion constants. Any part that
 * is never set stays null.
 */
package ixvelio.app.remove.network.model

import androidx.appcompat.widget.FileParts

import okhttp3.MultipartBody

import java.io.File

data class SaveLargeImageModel(
    var sessionId: MultipartBody.Part? = null,
    var originalImage: MultipartBody.Part? = null,
    var previewImage: MultipartBody.Part? = null,
    var maskBase: MultipartBody.Part? = null
) {
    fun setOriginalImageFile(file: File) {
        originalImage = FileParts.createPart(file, ORIGINAL_LARGE_IMAGE)
    }

    fun setPreviewImageFile(file: File) {
        previewImage = FileParts.createPart(file, PREVIEW_IMAGE)
    }

    fun setPreviewMask(file: File) {
        maskBase = FileParts.createPart(file, PREVIEW_MASK)
    }

    /**
     * A plain form field named session_id, unlike the file parts built through FileParts.
     */
    fun setSessionId(sessionId: String) {
        this.sessionId = MultipartBody.Part.createFormData("session_id", sessionId)
    }

    companion object {
        const val ORIGINAL_LARGE_IMAGE = "original_large_image"
        const val PREVIEW_IMAGE = "preview_image_to_save"
        const val PREVIEW_MASK = "preview_mask_to_save"
    }
}
