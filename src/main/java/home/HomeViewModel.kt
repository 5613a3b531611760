/*
 * Holds the home screen's ad and subscription state. When the AdMob version is enabled,
 * loadHomeAds subscribes to AdsService's native ad events, starts the native ad load and, if the
 * home banner is enabled, a banner load at the HOME position. Each subscription goes into
 * disposables, which clearResources disposes. proUserFlow reads the PRO_USER flag from the app's
 * DataStore preferences.
 */
package home

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import app.billing.BaseViewModel
import app.core.AdsConfigProvider
import app.core.BitmapHandler
import app.core.NativeAdWrapper
import app.core.SubscriptionRepository
import app.core.dataStore
import app.core.orFalse
import app.network.ApiService
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ixvelio.app.remove.repository.AdsService

class HomeViewModel(
    override val subscriptionRepository: SubscriptionRepository,
    override val bitmapHandler: BitmapHandler,
    override val context: Context,
    override val call: ApiService
) : BaseViewModel(bitmapHandler, subscriptionRepository, context, call) {
    var isAdsLoaded = false
    /**
     * As a PublishSubject, subscribers only receive ads emitted after they subscribe; homeState
     * returns this same subject.
     */
    val adsHolder = PublishSubject.create<NativeAdWrapper>()
    val disposables = CompositeDisposable()

    override val billingCall: ApiService
        get() = call

    val proUserFlow: Flow<Boolean> = ProUserFlow(context.dataStore.data)

    /** The home screen's native ads, as they load. */
    val homeState get() = adsHolder

    fun start() = checkSubscriptionStatus()

    fun loadHomeAds() {
        if (AdsConfigProvider.isAdmobVersionEnabled().not()) return
        // Each call adds one more subscription to disposables; errors go to RxJava's
        // missing-error-handler path.
        AdsService.nativeAdEvents.subscribe(AdsLoadedConsumer(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION).addTo(disposables)
        AdsService.loadNativeAds()
        // A null config or a null homeBannerEnabled means no banner is loaded.
        if (AdsConfigProvider.getNativeAdsConfig()?.homeBannerEnabled.orFalse())
            AdsService.loadBannerAd(AdsService.AdsPosition.HOME, AdsPositionCallback(this))
    }

    private class ProUserFlow(
        private val upstream: Flow<Preferences>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(object : FlowCollector<Preferences> {
                // A missing PRO_USER key yields null, which is passed through orFalse.
                override suspend fun emit(value: Preferences) =
                    collector.emit(value[booleanPreferencesKey("PRO_USER")].orFalse())
            })
        }
    }

    override fun clearResources() {
        // Once disposed, the composite also disposes any subscription added to it later, for
        // example by another loadHomeAds call.
        disposables.dispose()
    }
}
