package app.remove.erase

import kotlinx.coroutines.CoroutineScope
import ixvelio.app.remove.screen.editor.EditPhotoActivity
import xg.Logger

/**
 * Suspend block that collects the editing bitmap flow into the pad view.
 */
class BitmapObserver(private val activity: EditPhotoActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val TAG = activity.TAG

        Logger.tag(TAG).log("observeData bitmapEditingFlow")
        // Suspends for the life of the collection.
        activity.viewModel.bitmapEditingFlow.collect(BitmapCollector(activity))
    }
}
