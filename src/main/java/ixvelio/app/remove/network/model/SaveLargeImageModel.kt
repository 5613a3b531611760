package ixvelio.app.remove.network.model

import androidx.appcompat.widget.o_2

import ee.a0_2

import java.io.File

data class SaveLargeImageModel(
    var sessionId: a0_2.c_2? = null,
    var originalImage: a0_2.c_2? = null,
    var previewImage: a0_2.c_2? = null,
    var maskBase: a0_2.c_2? = null
) {
    /**
     * Each setter replaces its part under a fixed field name, so calling one again overwrites the
     * earlier value.
     */
    fun setOriginalImageFile(file: File) {
        originalImage = o_2.e(file, ORIGINAL_LARGE_IMAGE)
    }

    fun setPreviewImageFile(file: File) {
        previewImage = o_2.e(file, PREVIEW_IMAGE)
    }

    fun setPreviewMask(file: File) {
        maskBase = o_2.e(file, PREVIEW_MASK)
    }

    fun setSessionId(sessionId: String) {
        // Sends the session id as the plain form field session_id.
        this.sessionId = a0_2.c_2.b("session_id", sessionId)
    }

    companion object {
        const val ORIGINAL_LARGE_IMAGE = "original_large_image"
        const val PREVIEW_IMAGE = "preview_image_to_save"
        const val PREVIEW_MASK = "preview_mask_to_save"
    }
}
