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
 * ProcessPickFailed.
 */
class HandleGalleryImageCoroutine(
    private val viewModel: BaseViewModel,
    private val imageUri: Uri,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.purchaseEvents.send(PurchaseEvent.ProcessingPickImage)
        try {
            "Processing gallery bitmap with presets ${AdsConfigProvider.getFetchConfig()} started".deepLog()

            // A photo that can't be read ends as ProcessPickFailed, like any other error below.
            val loaded = viewModel.bitmapHandler.loadBitmapFromUri(imageUri) ?: throw IOException("Unable to read $imageUri")

            "Rotate gallery bitmap with size of [${loaded.width},${loaded.height}]".deepLog()

            // Store the large copy, scaled down when it exceeds proDimension2
            if (max(loaded.width, loaded.height) > AdsConfigProvider.getProDimension2()) {
                // If scaling returns null, no large copy is saved and processing still continues.
                viewModel.bitmapHandler.scaleBitmap(loaded, AdsConfigProvider.getProDimension2())?.also {
                    viewModel.bitmapHandler.saveLargeTemp(it)
                }
            } else {
                viewModel.bitmapHandler.saveLargeTemp(loaded)
            }

            // Save a 1200px JPEG copy to the temp image path
            viewModel.bitmapHandler.scaleBitmap(loaded, 1200)?.also {
                try {
                    // A write error here ends as ProcessPickFailed below, so no step uses a temp
                    // file that was not written.
                    FileOutputStream(viewModel.bitmapHandler.getTempImagePath()).use { out ->
                        it.compress(Bitmap.CompressFormat.JPEG, 90, out)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    throw e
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
