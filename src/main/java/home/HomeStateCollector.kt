package home

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ixvelio.app.remove.screen.home.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * While home is started, follows the pro flag: a pro user sees neither the PRO badge, the
 * unlock-pro banner nor the native ad.
 */
class HomeStateCollector(
    private val activity: HomeActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collection stops when home drops below STARTED and restarts on the next start, so views
        // are not touched while stopped.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.viewModel.proUserFlow.collect { isPro ->
                val visibility = if (isPro) View.GONE else View.VISIBLE
                activity.binding.ivProBadge.visibility = visibility
                activity.binding.ivUnlockProBanner.root.visibility = visibility
                // The ad slot is only hidden here. For a non-pro user it keeps whatever the ad
                // observer last set.
                if (isPro) activity.binding.nativeAdView.visibility = View.GONE
            }
        }
    }
}
