/*
 * Runs in EditPhotoViewModel's scope and relies on its bitmap handler, undo stack, session id and
 * screen-state stream. The flow first reports SavingImage and reads the large temp image from
 * disk. When the top undo entry carries a mask, it uploads the scaled copy, the preview and that
 * mask, then saves the server's decoded answer to the gallery. On success it sets the view model's
 * saved flags and adds one to a persisted save counter; any failed step ends with APIError
 * instead.
 */
package editor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.network.ApiCallRunner.safeApiCall
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.network.model.LargeImageResponse
import ixvelio.app.remove.network.model.SaveLargeImageModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import retrofit2.Response
import state.ScreenState
import utils.decodeToBitmap
import java.io.File

/**
 * Saves the edit at a quality: the large copy, scaled to the quality, goes to save_large_image
 * with the latest result's mask, and the answer is written to the gallery, after an earlier save
 * too. With nothing edited, the large copy itself is saved.
 */
class SaveLargeImageToGalleryJob(
    private val viewModel: EditPhotoViewModel,
    private val quality: ImageQuality
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(viewModel) {
        emitScreenState(ScreenState.SavingImage)
        val handler = bitmapHandler
        // Sets the size cap passed to scaleBitmap. For example, HIGH gives a limit of 2000 (BEST's
        // threshold), and so does NORMAL, while BEST gives Int.MAX_VALUE.
        val limit = if (quality == ImageQuality.BEST) Int.MAX_VALUE else ImageQuality.BEST.threshold
        // BitmapFactory.decodeFile returns null when the file is missing or unreadable. That is
        // why large is treated as nullable from here on.
        val large = handler.scaleBitmap(BitmapFactory.decodeFile(handler.getLargeTempImagePath()), limit)
        // The mask is null when nothing is on the undo stack, or when the top entry has no edited
        // image or mask. In that case the upload is skipped and the scaled large copy is saved as
        // it is.
        val mask = if (undoStack.isEmpty()) null else undoStack.peek().editedImage?.mask
        var bitmap: Bitmap? = large
        // The API branch needs both a decoded large copy and a mask. If either is missing, bitmap
        // keeps the value of large, which may itself be null.
        if (large != null && mask != null) {
            val model = SaveLargeImageModel()
            model.setSessionId(sessionId)
            // If saveBitmap returns null, no original file is set on the model, and the request is
            // still sent with only the preview and the mask.
            handler.saveBitmap(large, "large_to_save", Bitmap.CompressFormat.JPEG)?.let { model.setOriginalImageFile(it) }
            model.setPreviewImageFile(File(handler.getTempImagePath()))
            model.setPreviewMask(handler.saveBase64ToFile(mask, "preview_mask"))
            @Suppress("UNCHECKED_CAST")
            val result = safeApiCall {
                EditPhotoViewModel.LargeImageSaveTask(this, model).invoke() as Deferred<Response<LargeImageResponse>>
            }
            // Any result other than Success, or a missing largeImageToSave, makes bitmap null. The
            // flow then ends with APIError instead of falling back to the unedited copy.
            bitmap = (result as? CustomResult.Success)?.data?.largeImageToSave?.decodeToBitmap(context)
        }
        // savedUri stays null either when there is no bitmap or when the gallery save returns
        // null. Both cases lead into the same error path.
        savedUri = bitmap?.let { handler.saveToGallery(it, context.getString(R.string.app_name)) }
        if (savedUri == null) {
            emitScreenState(ScreenState.APIError)
            return@with
        }
        // The flags change only after the gallery save has succeeded, so a failed attempt leaves
        // any earlier saved state unchanged.
        hasSavedImage = true
        // The saving indicator is hidden before SaveDone is emitted, so the UI leaves its saving
        // state first and then shows completion.
        emitScreenState(ScreenState.HideSavingImage)
        emitScreenState(ScreenState.SaveDone)
        val preferences = IxveLioApplication.instance.getSharedPreferences("snap_edit", Context.MODE_PRIVATE)
        // Increments the count under SAVED_IMAGE_COUNT in the snap_edit preferences: a first save
        // turns the default 0 into 1. apply writes to disk in the background.
        preferences.edit().putInt("SAVED_IMAGE_COUNT", preferences.getInt("SAVED_IMAGE_COUNT", 0) + 1).apply()
        savedSuccessfully = true
    }
}
