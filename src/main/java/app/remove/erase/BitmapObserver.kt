/*
 * A suspending block that logs once and then collects the view model's bitmap flow into a
 * BitmapCollector for the same activity. collect suspends until the flow ends or the coroutine is
 * cancelled.
 */
package app.remove.erase

import kotlinx.coroutines.CoroutineScope
import ixvelio.app.remove.screen.editor.EditPhotoActivity
import timber.log.Timber as Logger

class BitmapObserver(private val activity: EditPhotoActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val TAG = activity.TAG

        Logger.tag(TAG).d("observeData bitmapEditingFlow")
        activity.viewModel.bitmapFlow.collect(BitmapCollector(activity))
    }
}
