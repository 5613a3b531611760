package app.premium

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Restore purchase: checks the store's purchases again, which stores the pro state they give.
 */
class RestorePurchaseCoroutine(
    private val viewModel: PremiumViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs in the launching scope, so cancelling that scope stops the check.
        viewModel.checkSubscriptionStatus()
    }
}
