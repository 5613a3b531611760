/*
 * A suspending block that logs under the LogService tag and then collects the view model's
 * screenStates flow into a ScreenStateCollector until the flow ends or is cancelled.
 */
package app.remove.erase

import kotlinx.coroutines.CoroutineScope
import ixvelio.app.remove.screen.editor.EditPhotoActivity
import timber.log.Timber as Logger

class ScreenStateObserver(private val activity: EditPhotoActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Logger.tag("LogService").d("Observing EditPhoto's Screen State")
        val collector = ScreenStateCollector(activity)
        activity.viewModel.screenStates.collect(collector)
    }
}
