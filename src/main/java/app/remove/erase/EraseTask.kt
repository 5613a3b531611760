package app.remove.erase

import android.graphics.Bitmap
import api.safeApiCall
import event.AnalyticsEvent
import java.io.File
import kotlinx.coroutines.delay
import manager.AdsConfigManager
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.network.model.EraseObjectModel
import ixvelio.app.remove.network.model.MaskObject
import ixvelio.app.remove.repository.AdsService
import ixvelio.app.remove.screen.editor.EditPhotoViewModel
import utils.decodeToBitmap
import utils.isNetworkAvailable
import utils.isTrue

/**
 * Send erase request to API to remove selected objects
 */
internal suspend fun EditPhotoViewModel.erase(
    maskBrushBitmap: Bitmap?,
    maskedObjectIds: List<String>) {
    // Without a network the method returns before touching any state or files.
    if (!isNetworkAvailable(context)) {
        emitScreenState(AnalyticsEvent.InternetError)
        return
    }
    val eraseObjectModel = EraseObjectModel()

    val sessionId = sessionId
    eraseObjectModel.sessionId = sessionId
    val response = if (undoStack.isNotEmpty()) undoStack.peek() else null

    // The original image file is attached only when there is no session yet, meaning the first
    // erase of this photo.
    val originalImage = if (sessionId.isEmpty()) {
        val originalImage = bitmapHandler.getOriginalImagePath()
        File(originalImage)
    } else null
    eraseObjectModel.originalPreviewImage = originalImage

    // The mask base comes from the top of the undo stack, the latest successful result, so each
    // request builds on the masks already applied.
    val maskBase = if (response?.editedImage?.mask != null) {
        bitmapHandler.writeToFile(response.editedImage!!.mask ?: "", "mask_base")
    } else null
    eraseObjectModel.maskBase = maskBase

    val maskBrush = if (maskBrushBitmap != null) {
        bitmapHandler.saveBitmap(maskBrushBitmap, "mask_brush", Bitmap.CompressFormat.PNG)
    } else null
    eraseObjectModel.maskBrush = maskBrush

    // Add selected object
    val maskObjects = if (maskedObjectIds.isNotEmpty()) {
        // Null detected objects count as an empty list, so unknown ids match nothing.
        val objects = detectedObjectsState.value ?: listOf()
        objects.filter { it.maskId in maskedObjectIds }
            .map { MaskObject(
                it.box.toList().map { box -> box.toInt() },
                it.mask) }
    } else null
    eraseObjectModel.maskObjects = maskObjects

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
            val data = result.data
            // Set to true after first success
            if (!hasProcessedImage) setHasProcessedImage(true)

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
                deletedIds.addAll(maskedObjectIds)
                // Pushing this result makes it the base that the next erase reads its mask from.
                undoStack.push(this)
            }
            processingState.postValue(true)
            logD("updateEraseRespond done")
            logD("removeIds $selectedIds $maskedObjectIds")
            selectedIds.addAll(maskedObjectIds)
            logD("removeIds emit ${selectedIds.toList()}")
            selectedObjectIdsFlow.emit(selectedIds.toList())
            emitScreenState(AnalyticsEvent.DeleteObjectSuccess)
            AdsService.removeCount += 1
            hasSavedImage = false
            // A new edit invalidates any redo history.
            redoStack.clear()
            // Ads show only on the success whose count equals afterRemoveTimes + 1; for example,
            // afterRemoveTimes = 3 fires on the 4th erase only. Without config, Int.MAX_VALUE + 1
            // wraps to Int.MIN_VALUE, which a positive count never equals, so no ad shows.
            val shouldShowAds = (AdsService.removeCount == (AdsConfigManager.getInterstitialAdsConfig()?.afterRemoveTimes ?: Int.MAX_VALUE) + 1
                    && isTrue(AdsConfigManager.getInterstitialAdsConfig()?.enable))
            if (shouldShowAds) {
                // A short pause is taken before requesting the interstitial.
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
