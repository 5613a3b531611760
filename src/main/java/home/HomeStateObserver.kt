package home

import android.view.View
import app.core.NativeAdWrapper
import com.google.android.gms.ads.nativead.NativeAdView
import databinding.PickerNativeAdBinding
import io.reactivex.rxjava3.functions.Consumer
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.home.HomeActivity

/**
 * Receives the native ads of the home state and shows each in the home ad slot.
 */
class HomeStateObserver(private val activity: HomeActivity) : Consumer<NativeAdWrapper> {
    override fun accept(ad: NativeAdWrapper) {
        val slot = activity.binding.nativeAdView
        // The slot is passed as parent for layout params but not attached to. Attaching happens
        // after the old ad is removed.
        val adView = PickerNativeAdBinding(activity.layoutInflater.inflate(R.layout.layout_picker_native_ad, slot, false) as NativeAdView)
        adView.populate(ad.nativeAd)
        // The slot holds one ad at a time, and each new ad replaces the last.
        slot.removeAllViews()
        slot.addView(adView.root)
        slot.visibility = View.VISIBLE
    }
}
