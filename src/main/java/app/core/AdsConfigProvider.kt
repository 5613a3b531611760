/*
 * Reads JSON settings for ads, fetching and premium plans from Firebase Remote Config and turns
 * each into a data object with Gson. A missing or malformed value falls back to a bundled default
 * or to null. updateConfig must run to get fresh values: it sets the fetch interval from the
 * currently active CONFIG, fetches and activates, then copies the ad switches into Analytics user
 * properties. Every getter reads the active values again on each call. The three ad configs are
 * gated by a version and premium check.
 */
package app.core

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.Gson

import kotlinx.coroutines.tasks.await

import premium.ProStatusCheck

import ixvelio.app.remove.data.AppOpenAdsConfig
import ixvelio.app.remove.data.AvailableTiersConfig
import ixvelio.app.remove.data.FetchConfig
import ixvelio.app.remove.data.InterstitialAdsConfig
import ixvelio.app.remove.data.NativeAdsConfig
import ixvelio.app.remove.data.PremiumPlan

import timber.log.Timber

import util.isTrue

import java.util.concurrent.TimeUnit

object AdsConfigProvider {

    val json = Gson()

    /**
     * Captured once, when the object is first used.
     */
    val defaults = Firebase.remoteConfig.all

    fun parseIntOrZero(string: String): Int {
        return string.toIntOrNull() ?: 0
    }

    fun getStandardDimension2(): Int {
        // Falls back to 1200 when the parsed config has no standardDimension; getProDimension2
        // does the same with 3000.
        return getFetchConfig()?.standardDimension ?: 1200
    }

    fun getProDimension2(): Int {
        return getFetchConfig()?.proDimension ?: 3000
    }

    fun getFetchConfig(): FetchConfig {
        val configString = Firebase.remoteConfig.getString("CONFIG")
        // An unset key, an empty string or malformed JSON leaves parseConfig with null, so the
        // bundled default is returned instead.
        return parseConfig(configString, FetchConfig::class.java) ?: FetchConfig.defaultConfig
    }

    fun getAvailableTiersConfig(): AvailableTiersConfig {
        val configString = Firebase.remoteConfig.getString("AVAILABLE_TIERS")
        return parseConfig(configString, AvailableTiersConfig::class.java) ?: AvailableTiersConfig.defaultConfig
    }

    /**
     * All three ad configs give null whenever isAdmobVersionEnabled is false, and also when their
     * key is missing or malformed, so callers must treat null as ads off.
     */
    fun getNativeAdsConfig(): NativeAdsConfig? = if (isAdmobVersionEnabled()) {
        val configString = Firebase.remoteConfig.getString("NATIVE_ADS")
        parseConfig(configString, NativeAdsConfig::class.java)
    } else null

    fun getInterstitialAdsConfig(): InterstitialAdsConfig? = if (isAdmobVersionEnabled()) {
        val configString = Firebase.remoteConfig.getString("INTERSTITIAL_ADS")
        parseConfig(configString, InterstitialAdsConfig::class.java)
    } else null

    fun getAppOpenAdsConfig(): AppOpenAdsConfig? = if (isAdmobVersionEnabled()) {
        val configString = Firebase.remoteConfig.getString("APP_OPEN_ADS")
        parseConfig(configString, AppOpenAdsConfig::class.java)
    } else null

    fun getPremiumPlans(): List<PremiumPlan>? {
        val configString = Firebase.remoteConfig.getString("PREMIUM_PLANS")
        return try {
            // A TypeToken subclass carries the List<PremiumPlan> element type, which a plain Class
            // cannot. Malformed JSON gives null.
            Gson().fromJson<List<PremiumPlan>>(configString, PremiumPlanListType().type)
        } catch (e: Exception) {
            null
        }
    }

    // Ads are enabled while the app version is not above the remote VERSION_ENABLE_ADMOB and the user is not premium
    fun isAdmobVersionEnabled(): Boolean {
        // Parts are weighted 100, 10 and 1 and summed, so 1.8.1 gives 181. A remote 1.9.0 (190)
        // keeps ads on and 1.8.0 (180) turns them off. A minor part of 10 or more spills into the
        // hundreds, so 1.10.0 gives 200.
        val appVersionArr = "1.8.1"
            .split(".").mapIndexed { index, s ->
                when (index) {
                    0 -> parseIntOrZero(s) * 100
                    1 -> parseIntOrZero(s) * 10
                    else -> parseIntOrZero(s)
                }
            }.sum()
        // An empty or non-numeric remote value parses to 0, which is below 181, so ads stay off
        // until the key holds a version.
        val admobVerArr = Firebase.remoteConfig.getString("VERSION_ENABLE_ADMOB")
            .split(".").mapIndexed { index, s ->
                when (index) {
                    0 -> parseIntOrZero(s) * 100
                    1 -> parseIntOrZero(s) * 10
                    else -> parseIntOrZero(s)
                }
            }.sum()

        return appVersionArr <= admobVerArr
                && !ProStatusCheck.isProductPurchased()
    }

    suspend fun updateConfig() {
        try {
            Firebase.remoteConfig.apply {
                val settings = FirebaseRemoteConfigSettings
                    .Builder()
                    .setMinimumFetchIntervalInSeconds(TimeUnit.HOURS.toSeconds(getFetchConfig()?.fetchIntervalInHours ?: 0))
                    .build()
                // The settings are awaited first so that the new interval governs the
                // fetchAndActivate that follows.
                setConfigSettingsAsync(settings).await()
                fetchAndActivate().await()
                // User properties are set after activation so they reflect the values just
                // fetched.
                Firebase.analytics.setUserProperty("ads_enabled", isAdmobVersionEnabled().toString())
                Firebase.analytics.setUserProperty("native_ads_enabled", getNativeAdsConfig()?.enable.isTrue.toString())
                Firebase.analytics.setUserProperty("app_open_ads_enabled", getAppOpenAdsConfig()?.enable.isTrue.toString())
                Firebase.analytics.setUserProperty("interstitial_ads_enabled", getInterstitialAdsConfig()?.enable.isTrue.toString())
            }
        } catch (e: Exception) {
            // Any failure is only logged, and the previously active values stay in use.
            Timber.tag("LogService").e(null as Throwable?, "Something went wrong when setting up firebase, reason ${e.message}")
        }
    }

    /**
     * Gson failures become null instead of exceptions, which lets each getter pick its own
     * fallback.
     */
    fun <T> parseConfig(string: String, c: Class<T>): T? {
        return try {
            json.fromJson(string, c)
        } catch (e: Exception) {
            null
        }
    }

}
