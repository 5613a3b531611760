/*
 * Turns the drawing view's brush strokes into a black mask sized to the displayed image and passes
 * it to the callback, or passes null when there is no brush bitmap or nothing was painted. All the
 * work, the callback included, runs inside withContext(Dispatchers.IO), so the callback is called
 * on that dispatcher and not on the caller's thread.
 */
package app.click

import android.graphics.Bitmap
import android.graphics.Color
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import ixvelio.app.remove.customview.SnapDrawingView

class BrushBitmapCoroutine(
    private val view: SnapDrawingView,
    private val callback: (Bitmap?) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = handle()

    suspend fun handle() {
        withContext(Dispatchers.IO) {
            val bitmap = view.brushBitmap
            if (bitmap == null) {
                callback(null)
            } else {
                // Mark every painted pixel black; nothing painted yields null
                var newData = false
                for (x in 0 until bitmap.width) {
                    for (y in 0 until bitmap.height) {
                        // Only a pixel whose ARGB value is exactly 0 counts as unpainted, so a
                        // fully transparent pixel that still has colour bits also becomes black.
                        if (bitmap.getPixel(x, y) != Color.TRANSPARENT) {
                            newData = true
                            bitmap.setPixel(x, y, Color.BLACK)
                        }
                    }
                }
                if (newData) {
                    // Sizes come from imageBounds truncated by toInt, so a bound of 512.7 by 300.2
                    // gives a 512 by 300 mask.
                    callback(
                        Bitmap.createScaledBitmap(
                            bitmap,
                            view.imageBounds.width().toInt(),
                            view.imageBounds.height().toInt(),
                            true
                        )
                    )
                } else {
                    callback(null)
                }
            }
        }
    }
}
