/*
 * A suspending block that collects the view model's detected-objects flow into a
 * DetectedObjectsCollector for the same activity until it is cancelled.
 */
package app.remove.erase

import kotlinx.coroutines.CoroutineScope
import ixvelio.app.remove.screen.editor.EditPhotoActivity

class DetectedObjectsObserver(private val activity: EditPhotoActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val collector = DetectedObjectsCollector(activity)
        activity.viewModel.detectedObjects.collect(collector)
    }
}
