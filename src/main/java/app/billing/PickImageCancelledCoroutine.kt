/*
 * Reports a cancelled gallery pick by sending ProcessPickCancelled on the view model's
 * purchaseEvents channel; the scope and continuation are not used.
 */
package app.billing

import app.event.PurchaseEvent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class PickImageCancelledCoroutine(
    private val viewModel: BaseViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.purchaseEvents.send(PurchaseEvent.ProcessPickCancelled)
    }
}
