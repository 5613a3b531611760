package app.billing

import app.event.PurchaseEvent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Follows the view model's pick events for the base activity: a loading dialog while the picked
 * photo is prepared, then the editor, the error popup, or nothing when the pick was cancelled.
 */
class PickEventsCollector(
    private val activity: ResultActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each event leaves the screen in one state: loading, editor, progress dialog, or cleared.
        activity.viewModel.purchaseFlow.collect { event ->
            when (event) {
                PurchaseEvent.ProcessingPickImage -> activity.showLoadingDialogTitled("")
                PurchaseEvent.ProcessPickDone -> {
                    // Dialogs go first, so no loading dialog stays over the editor.
                    activity.dismissDialogs()
                    activity.openEditor()
                }
                PurchaseEvent.ProcessPickFailed -> activity.showProgressDialog()
                // A cancelled pick only clears the loading dialog and stays on this screen.
                PurchaseEvent.ProcessPickCancelled -> activity.dismissDialogs()
            }
        }
    }
}
