package home

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Home's start in the view model's scope: fetches the remote config, then loads the home ads. */
class HomeViewModelCollector(
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument goes unused, and all work goes through FetchRemoteConfigCoroutine.
        FetchRemoteConfigCoroutine(viewModel).run()
    }
}
