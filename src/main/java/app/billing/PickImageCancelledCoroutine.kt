package app.billing

import app.state.PurchaseEvent

/**
 * Reports a cancelled pick so listeners can leave their waiting state.
 */
class PickImageCancelledCoroutine(
    private val viewModel: BaseViewModel
) {
    suspend fun handle() {
        viewModel.purchaseEvents.emit(PurchaseEvent.ProcessPickCancelled)
    }
}
