package app.remove.erase

import ixvelio.app.remove.screen.editor.EditPhotoActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * What the editor observes while it is at least CREATED: the photo, the detected objects, the
 * removed ids, the screen states, and whether there is an edit to save.
 */
class EditPhotoDataObserver(private val activity: EditPhotoActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each observer gets its own child coroutine, so one suspended collector doesn't hold back
        // the others; all end with the scope.
        scope.launch(block = BitmapObserver(activity))
        scope.launch(block = DetectedObjectsObserver(activity))
        scope.launch(block = MaskIdsObserver(activity))
        scope.launch(block = ScreenStateObserver(activity))
        scope.launch { activity.viewModel.processingFlow.collect(EnabledStateCollector(activity)) }
    }
}
