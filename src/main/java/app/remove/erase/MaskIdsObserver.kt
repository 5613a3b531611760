/*
 * A suspending block that feeds the view model's selectedObjectIds flow into a MaskIdsCollector,
 * which stores each emitted set as deleted ids.
 */
package app.remove.erase

import kotlinx.coroutines.CoroutineScope
import ixvelio.app.remove.screen.editor.EditPhotoActivity

class MaskIdsObserver(private val activity: EditPhotoActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val collector = MaskIdsCollector(activity)
        activity.viewModel.selectedObjectIds.collect(collector)
    }
}
