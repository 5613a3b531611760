/*
 * Sets each non-null bitmap emitted by a flow on the editor's pad view. A null emission leaves the
 * current image in place.
 */
package app.remove.erase

import android.graphics.Bitmap
import kotlinx.coroutines.flow.FlowCollector
import ixvelio.app.remove.screen.editor.EditPhotoActivity

class BitmapCollector(private val activity: EditPhotoActivity) : FlowCollector<Bitmap?> {
    override suspend fun emit(value: Bitmap?) {
        value?.let {
            activity.binding.editPadView.setImageBitmap(it)
        }
    }
}
