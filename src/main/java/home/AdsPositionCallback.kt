package home

import app.core.NativeAdWrapper

/**
 * Hands the home banner ad to the home state.
 */
class AdsPositionCallback(private val viewModel: HomeViewModel) : (NativeAdWrapper) -> Unit {
    override fun invoke(ad: NativeAdWrapper) {
        // Unlike AdsLoadedConsumer, this leaves isAdsLoaded unchanged.
        viewModel.adsHolder.onNext(ad)
    }
}
