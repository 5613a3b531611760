package home

import android.view.View
import app.core.NativeAdWrapper
import io.reactivex.rxjava3.functions.Consumer
import ixvelio.app.remove.screen.home.HomeActivity

/**
 * Receives the native ads of the home state and shows the home ad slot.
 */
class HomeStateObserver(private val activity: HomeActivity) : Consumer<NativeAdWrapper> {
    override fun accept(ad: NativeAdWrapper) {
        activity.binding.nativeAdView.visibility = View.VISIBLE
    }
}
