/*
 * Carries the brush mask and the masked object ids into a suspend block, so a launch can run the
 * view model's erase with them; the scope and continuation go unused.
 */
package app.remove.erase

import android.graphics.Bitmap
import editor.EditPhotoViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The erase as a coroutine block, as RemoveObjectsAction launches it. */
class EraseCoroutine(
    private val viewModel: EditPhotoViewModel,
    private val maskBrushBitmap: Bitmap?,
    private val maskedObjectIds: List<String>,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.erase(maskBrushBitmap, maskedObjectIds)
}
