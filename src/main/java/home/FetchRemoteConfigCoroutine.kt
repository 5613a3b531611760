package home

import app.core.AdsConfigProvider
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FetchRemoteConfigCoroutine(
    private val viewModel: HomeViewModel
) {
    suspend fun run() {
        coroutineScope {
            var dueTimeout = false
            // Loads the ads anyway if fetching the config takes too long
            val timeoutTask = launch {
                // The timeout is in seconds and converted to milliseconds. Without a fetched
                // config, the fallback is 3 s, as in the defaults.
                delay(
                    timeMillis = (AdsConfigProvider.getFetchConfig().fetchTimeoutInSeconds ?: 3L) * 1000L
                )
                viewModel.loadHomeAds()
                dueTimeout = true
            }
            AdsConfigProvider.updateConfig()
            timeoutTask.cancel()
            // This skips a second load when the timeout has already loaded the ads.
            if (dueTimeout.not()) {
                viewModel.loadHomeAds()
            }
        }
    }
}
