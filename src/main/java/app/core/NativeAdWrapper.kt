package app.core

import com.google.android.gms.ads.nativead.NativeAd
import ixvelio.app.remove.repository.AdsService

/**
 * A loaded native ad and the place it was loaded for.
 */
class NativeAdWrapper(val nativeAd: NativeAd, val position: AdsService.AdsPosition)
