package home

import app.core.NativeAdWrapper
import io.reactivex.rxjava3.functions.Consumer

/**
 * Hands each native ad loaded for home to the home state.
 */
class AdsLoadedConsumer(private val viewModel: HomeViewModel) : Consumer<NativeAdWrapper> {
    override fun accept(ad: NativeAdWrapper) {
        // Set before publishing, so a subscriber already sees the ad as loaded.
        viewModel.isAdsLoaded = true
        viewModel.adsHolder.onNext(ad)
    }
}
