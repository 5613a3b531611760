/*
 * Builds an erase request for the photo editor, sends it, and applies the server's reply to the
 * view model's editing state. The erase extension first checks connectivity, then puts the session
 * id, the original image (only for a new session), the previous mask from the undo stack, the
 * brush mask and the chosen detected objects into an EraseObjectModel. It passes that model to
 * eraseObject through safeApiCall. On success it updates the ids, the bitmap, the undo and redo
 * stacks and the erased ids, and may request an interstitial ad; on error it only emits an API
 * error state.
 */
package app.remove.erase

import android.graphics.Bitmap
import app.network.ApiCallRunner.safeApiCall
import state.ScreenState as AnalyticsEvent
import java.io.File
import kotlinx.coroutines.delay
import app.core.AdsConfigProvider as AdsConfigManager
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.network.model.EraseObjectModel
import ixvelio.app.remove.network.model.MaskObject
import ixvelio.app.remove.repository.AdsService
import editor.EditPhotoViewModel
import utils.decodeToBitmap
import utils.isNetworkAvailable
import util.isTrue

/**
 * Send erase request to API to remove selected objects
 */
internal suspend fun EditPhotoViewModel.erase(
    maskBrushBitmap: Bitmap?,
    maskedObjectIds: List<String>) {
    // Without a network it returns before any file is written or any call is made.
    if (!isNetworkAvailable(context)) {
        emitScreenState(AnalyticsEvent.InternetError)
        return
    }
    val eraseObjectModel = EraseObjectModel()

    val sessionId = sessionId
    eraseObjectModel.setSessionId(sessionId)
    val response = if (undoStack.isNotEmpty()) undoStack.peek() else null

    // The original image file is attached only while there is no session id, so only the first
    // request of a session uploads it.
    val originalImage = if (sessionId.isEmpty()) {
        val originalImage = bitmapHandler.getTempImagePath()
        File(originalImage)
    } else null
    originalImage?.let { eraseObjectModel.setOriginalPreviewImage(it) }

    // The newest undo entry's mask is sent as the base, so each erase builds on the previous
    // result; an empty undo stack sends none.
    val maskBase = if (response?.editedImage?.mask != null) {
        bitmapHandler.saveBase64ToFile(response.editedImage!!.mask ?: "", "mask_base")
    } else null
    maskBase?.let { eraseObjectModel.setMaskBase(it) }

    val maskBrush = if (maskBrushBitmap != null) {
        bitmapHandler.saveBitmap(maskBrushBitmap, "mask_brush", Bitmap.CompressFormat.PNG)
    } else null
    maskBrush?.let { eraseObjectModel.setMaskBrush(it) }

    // Add selected object
    val maskObjects = if (maskedObjectIds.isNotEmpty()) {
        // Only detected objects whose maskId is in maskedObjectIds are sent, with box values
        // truncated to Int; ids that match no object are dropped.
        val objects = detectedObjectsState.value ?: listOf()
        objects.filter { it.maskId in maskedObjectIds }
            .map { MaskObject(
                it.box.toList().map { box -> box.toInt() },
                it.mask) }
    } else null
    maskObjects?.let { eraseObjectModel.setMaskObjects(it) }

    when (val result = safeApiCall {
        call.eraseObject(
            eraseObjectModel.sessionId,
            eraseObjectModel.originalImage,
            eraseObjectModel.maskBase,
            eraseObjectModel.maskBrush,
            eraseObjectModel.maskObjects)
    }) {
        /**
         * Success
         * Update session, edited image, undo stack and removed ids, then maybe show ads
         * Else, handle error
         */
        is CustomResult.Success -> {
            // A success with null data returns without changing any state, and "Erase done" is not
            // logged.
            val data = result.data ?: return
            // Set to true after first success
            if (!hasProcessedImage) hasProcessedImage = true

            // Missing ids become empty strings, so a reply without a session id makes the next
            // erase upload the original image again.
            this.sessionId = data.sessionId ?: ""
            this.imageId = data.editedImage?.imageId ?: ""
            // Update previewBitmap with new edited image
            data.editedImage?.let {
                val editedBitmap = it.image?.decodeToBitmap(context)
                bitmapState.emit(editedBitmap)
            }

            data.apply {
                editedImage?.imageId?.let {
                    imageId = it
                }
                // This request's ids are added to the reply's deletedIds before the reply is
                // pushed, so that undo entry records what it removed.
                deletedIds = deletedIds + maskedObjectIds
                undoStack.push(this)
            }
            processingState.value = true
            logD("updateEraseRespond done")
            logD("removeIds $selectedIds $maskedObjectIds")
            selectedIds.addAll(maskedObjectIds)
            logD("removeIds emit ${selectedIds.toList()}")
            selectedObjectIdsFlow.emit(selectedIds.toSet())
            emitScreenState(AnalyticsEvent.DeleteObjectSuccess)
            AdsService.removeCount += 1
            hasSavedImage = false
            // A new edit makes any redo history invalid.
            redoStack.clear()
            // The ad shows only on the one success where removeCount equals afterRemoveTimes + 1,
            // and only if enable is true. For example, with afterRemoveTimes 3 it shows on the
            // fourth counted removal.
            val shouldShowAds = (AdsService.removeCount == (AdsConfigManager.getInterstitialAdsConfig()?.afterRemoveTimes ?: Int.MAX_VALUE) + 1
                    && AdsConfigManager.getInterstitialAdsConfig()?.enable.isTrue)
            if (shouldShowAds) {
                delay(500)
                emitScreenState(AnalyticsEvent.ShowInterstitialAds)
            }
        }
        is CustomResult.Error -> {
            emitScreenState(AnalyticsEvent.APIError)
        }
    }
    logD("Erase done")
}
