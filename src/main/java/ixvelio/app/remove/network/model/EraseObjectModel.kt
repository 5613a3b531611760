/*
 * Builds the multipart parts of an erase request: each setter turns a session id, an image or mask
 * file, or a list of mask objects into a named part kept in a nullable field. A field stays null
 * until its setter runs, so every part the request needs must be set before it is read.
 */
package ixvelio.app.remove.network.model

import androidx.appcompat.widget.FileParts
import com.google.gson.Gson
import okhttp3.MultipartBody
import java.io.File

data class EraseObjectModel(
    var sessionId: MultipartBody.Part? = null,
    var originalImage: MultipartBody.Part? = null,
    var maskBase: MultipartBody.Part? = null,
    var maskBrush: MultipartBody.Part? = null,
    var maskObjects: MultipartBody.Part? = null
) {
    fun setSessionId(sessionId: String) {
        this.sessionId =
            MultipartBody.Part.createFormData("session_id", sessionId)
    }

    fun setOriginalPreviewImage(processingImageFile: File) {
        this.originalImage = FileParts.createPart(
            processingImageFile,
            ORIGINAL_PREVIEW_IMAGE,
        )
    }

    fun setMaskBase(maskBaseFile: File) {
        maskBase = FileParts.createPart(maskBaseFile, MASK_BASE)
    }

    fun setMaskBrush(maskBrushFile: File) {
        maskBrush = FileParts.createPart(maskBrushFile, MASK_BRUSH)
    }

    /**
     * The mask list is serialized to a JSON array string and sent as a plain text form field, not
     * as a file.
     */
    fun setMaskObjects(selectedMasks: List<MaskObject>) {
        val gson = Gson()
        val data = gson.toJson(selectedMasks)
        maskObjects = MultipartBody.Part.createFormData(MASK_OBJECTS, data)
    }

    companion object {
        const val ORIGINAL_PREVIEW_IMAGE = "original_preview_image"
        const val MASK_BASE = "mask_base"
        const val MASK_BRUSH = "mask_brush"
        const val MASK_OBJECTS = "mask_objects"
    }
}
