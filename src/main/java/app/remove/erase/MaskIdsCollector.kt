/*
 * Each emitted set replaces the deleted-mask ids in both the drawing view and the bottom sheet's
 * edit controller. The collector also drops in-progress paths and selections, so both views redraw
 * from the same state.
 */
package app.remove.erase

import kotlinx.coroutines.flow.FlowCollector
import ixvelio.app.remove.screen.editor.EditPhotoActivity
import timber.log.Timber as Logger

class MaskIdsCollector(private val activity: EditPhotoActivity) : FlowCollector<Set<String>> {
    override suspend fun emit(value: Set<String>) {
        val TAG = activity.TAG
        Logger.tag(TAG).d("maskDeleteIdsFow $value")
        val photoEditorView = activity.binding.editPadView
        val blurController = photoEditorView.binding
        val bitmapBlur = blurController.drawingView
        // Clearing before addAll makes the emitted set the whole truth: ids missing from it are no
        // longer treated as deleted.
        bitmapBlur.deletedMaskIds.clear()
        bitmapBlur.deletedMaskIds.addAll(value)
        bitmapBlur.paths.clear()
        bitmapBlur.selectedMaskIds.clear()
        bitmapBlur.invalidate()

        val maskBottomSheet = activity.binding.detectedObjectsView
        val objEditController = maskBottomSheet.objectEditController
        objEditController.deletedIds.clear()
        objEditController.deletedIds.addAll(value)
        // updateFocus runs after deletedIds has been refilled, so focus is computed against the
        // new set.
        objEditController.updateFocus()
        objEditController.selectedIds.clear()
        objEditController.notifyChanged()
        objEditController.changeListener.onChanged()
    }
}
