// Stand-in for the Google Mobile Ads native ad loader (play-services-ads is not served): a load
// completes at once with a plain ad.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener listener;

    private AdLoader(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        if (listener != null) {
            listener.onNativeAdLoaded(new NativeAd("Ad", "Sponsored", "Open", null));
        }
    }

    public static final class Builder {
        private NativeAd.OnNativeAdLoadedListener listener;

        /**
         * The context and adUnitId are ignored.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }
}
