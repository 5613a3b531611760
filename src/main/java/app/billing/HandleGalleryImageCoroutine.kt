package app.billing

import android.graphics.Bitmap
import android.net.Uri
import app.core.AdsConfigProvider
import app.event.PurchaseEvent
import app.util.deepLog
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.max

/**
 * Runs one gallery pick: emits ProcessingPickImage first, then exactly one of ProcessPickDone or
 * ProcessPickFailed, except when loading returns null.
 */
class HandleGalleryImageCoroutine(
    private val viewModel: BaseViewModel,
    private val imageUri: Uri,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.purchaseEvents.send(PurchaseEvent.ProcessingPickImage)
        try {
            "Processing gallery bitmap with presets ${AdsConfigProvider.fetchConfig} started".deepLog()

            // A null bitmap returns early, so no Done or Failed event follows the
            // ProcessingPickImage already emitted.
            val loaded = viewModel.bitmapHandler.loadBitmapFromUri(imageUri) ?: return

            "Rotate gallery bitmap with size of [${loaded.width},${loaded.height}]".deepLog()

            // Store the large copy, scaled down when it exceeds proDimension2
            if (max(loaded.width, loaded.height) > AdsConfigProvider.proDimension2) {
                // If scaling returns null, no large copy is saved and processing still continues.
                viewModel.bitmapHandler.scaleBitmap(loaded, AdsConfigProvider.proDimension2)?.also {
                    viewModel.bitmapHandler.saveLargeTemp(it)
                }
            } else {
                viewModel.bitmapHandler.saveLargeTemp(loaded)
            }

            // Save a 1200px JPEG copy to the temp image path
            viewModel.bitmapHandler.scaleBitmap(loaded, 1200)?.also {
                try {
                    // A write error here is only printed, so ProcessPickDone is still emitted even
                    // when the temp file was not written.
                    FileOutputStream(viewModel.bitmapHandler.tempImagePath).use { out ->
                        it.compress(Bitmap.CompressFormat.JPEG, 90, out)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            viewModel.purchaseEvents.send(PurchaseEvent.ProcessPickDone)
            "Processing gallery bitmap completed".deepLog()
        } catch (e: Exception) {
            // Any other exception ends processing and is reported as ProcessPickFailed instead of
            // being thrown.
            e.deepLog("Unable to pick photo")
            viewModel.purchaseEvents.send(PurchaseEvent.ProcessPickFailed)
        }
    }
}
