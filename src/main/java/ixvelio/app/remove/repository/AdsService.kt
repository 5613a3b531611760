package ixvelio.app.remove.repository

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.core.AdsConfigProvider
import app.core.NativeAdWrapper
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import io.reactivex.rxjava3.subjects.PublishSubject
import util.isTrue

/**
 * The app's ads: native ads for home and the picker, interstitials on saving and removing, the
 * rewarded save ad and the app-open ad, each only while the remote config enables it.
 */
object AdsService : Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    enum class AdsPosition { HOME, IMAGE_PICKER, ON_SAVE, ON_REMOVE, APP_OPEN }

    /**
     * Must be set before any load, or lateinit throws.
     */
    lateinit var application: Application

    /** Full-screen ads shown since the home screen was opened. */
    @JvmField var adCounter = 0
    @JvmField var removeCount = 0
    @JvmField var rewardEarned = false
    /** Set while the user is sent to another app, so coming back shows no app-open ad. */
    @JvmField var isLaunchingExternalApp = false
    @JvmField var nativeAd: NativeAd? = null
    @JvmField var fullScreenAd: RewardedAd? = null

    /**
     * PublishSubject keeps nothing, so an ad loaded before anyone subscribes is lost.
     */
    val nativeAdEvents: PublishSubject<NativeAdWrapper> = PublishSubject.create()

    /**
     * One interstitial per position, and a newer load replaces the older.
     */
    private val interstitialAds = HashMap<AdsPosition, InterstitialAd>()
    private var currentActivity: Activity? = null
    private var isShowingFullScreenAd = false

    /**
     * One unit id per position, from its lowercased name, e.g. ixvelio-on_save.
     */
    private fun adUnitId(position: AdsPosition) = "ixvelio-${position.name.lowercase()}"

    private fun nativeAdsEnabled() = AdsConfigProvider.getNativeAdsConfig()?.enable.isTrue

    /** Loads a native ad for the home screen and publishes it on nativeAdEvents. */
    fun loadNativeAds() {
        // Each call loads a new ad, and nothing here limits how many.
        if (!nativeAdsEnabled()) return
        AdLoader.Builder(application, adUnitId(AdsPosition.HOME))
            .forNativeAd { nativeAdEvents.onNext(NativeAdWrapper(it, AdsPosition.HOME)) }
            .build().loadAd(AdRequest.Builder().build())
    }

    /** Loads a native ad, keeps it as nativeAd and hands it to the listener, if any. */
    fun loadNativeAd(position: AdsPosition, listener: NativeAd.OnNativeAdLoadedListener?) {
        if (!nativeAdsEnabled()) return
        AdLoader.Builder(application, adUnitId(position))
            .forNativeAd { ad ->
                nativeAd = ad
                listener?.onNativeAdLoaded(ad)
            }
            .build().loadAd(AdRequest.Builder().build())
    }

    /** Loads the native ad shown as the banner at the given position. */
    fun loadBannerAd(position: AdsPosition, callback: (NativeAdWrapper) -> Unit) {
        if (!nativeAdsEnabled()) return
        AdLoader.Builder(application, adUnitId(position))
            .forNativeAd { callback(NativeAdWrapper(it, position)) }
            .build().loadAd(AdRequest.Builder().build())
    }

    /** Loads the interstitial for the position, then runs onLoaded. */
    fun loadAd(position: AdsPosition, onLoaded: (() -> Unit)?) {
        // Load failures are ignored, so onLoaded runs only on success.
        if (AdsConfigProvider.getInterstitialAdsConfig()?.enable.isTrue.not()) return
        InterstitialAd.load(application, adUnitId(position), AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                interstitialAds[position] = ad
                onLoaded?.invoke()
            }
        })
    }

    /** Loads the rewarded save ad; the callback keeps it as fullScreenAd. */
    fun loadAd(callback: RewardedAdLoadCallback) {
        // Gated on isAdmobVersionEnabled, not on the interstitial config.
        if (!AdsConfigProvider.isAdmobVersionEnabled()) return
        RewardedAd.load(application, adUnitId(AdsPosition.ON_SAVE), AdRequest.Builder().build(), callback)
    }

    /** Shows the interstitial loaded for the position, then runs onDone; with none loaded, runs it at once. */
    fun showAd(activity: Activity, position: AdsPosition, onDone: () -> Unit) {
        // Removed before showing, so each loaded ad shows at most once. It is dropped even when
        // the AdMob check below fails.
        val ad = interstitialAds.remove(position)
        if (ad == null || !AdsConfigProvider.isAdmobVersionEnabled()) {
            onDone()
            return
        }
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                // While set, onStart loads no app-open ad and currentActivity stays fixed.
                isShowingFullScreenAd = true
                adCounter += 1
            }

            override fun onAdDismissedFullScreenContent() {
                isShowingFullScreenAd = false
                // onDone waits for the dismissal, not the show.
                onDone()
            }
        })
        ad.show(activity)
    }

    /** Coming back to the foreground shows the app-open ad, unless the user only visited another app. */
    override fun onStart(owner: LifecycleOwner) {
        val activity = currentActivity
        // One-shot: cleared on the first return, which then shows no ad.
        if (isLaunchingExternalApp) {
            isLaunchingExternalApp = false
            return
        }
        // Also skipped while another full-screen ad is up, so two never stack.
        if (activity == null || isShowingFullScreenAd || AdsConfigProvider.getAppOpenAdsConfig()?.enable.isTrue.not()) return
        AppOpenAd.load(application, adUnitId(AdsPosition.APP_OPEN), AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                    override fun onAdShowedFullScreenContent() {
                        isShowingFullScreenAd = true
                    }

                    override fun onAdDismissedFullScreenContent() {
                        isShowingFullScreenAd = false
                    }
                })
                // Shown on the activity captured at onStart, even if another is current once it
                // loads.
                ad.show(activity)
            }
        })
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        // While a full-screen ad shows, started activities are not recorded.
        if (!isShowingFullScreenAd) currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Compared by identity, so only the recorded activity clears it and a destroyed one is not
        // kept.
        if (currentActivity === activity) currentActivity = null
    }
}
