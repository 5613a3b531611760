/*
 * Reads AdsConfigProvider's typed getters over Firebase Remote Config on Robolectric. The first
 * test reads values from the defaults and then checks the fetch interval that updateConfig sets.
 * The second uses remote to replace keys with broken strings and expects the fallbacks. The third
 * shows the remote version and the stored premium status switching ads off.
 */
package app.core

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import ixvelio.app.remove.IxveLioApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdsConfigProviderTest {

    private fun remote(key: String, value: String) = Firebase.remoteConfig.setDefaultsAsync(mapOf<String, Any>(key to value))

    @Test
    fun typedConfigIsReadFromTheDefaultsAndUpdateConfigAppliesTheFetchInterval() = runBlocking {
        assertEquals(5, AdsConfigProvider.getFetchConfig().jwtDurationInMinutes)
        assertEquals(1200, AdsConfigProvider.getStandardDimension2())
        assertEquals(true, AdsConfigProvider.getAvailableTiersConfig().pro)
        assertEquals(true, AdsConfigProvider.getNativeAdsConfig()!!.homeBannerEnabled)
        assertEquals(2, AdsConfigProvider.getInterstitialAdsConfig()!!.afterRemoveTimes)
        assertEquals(true, AdsConfigProvider.getAppOpenAdsConfig()!!.enable)
        assertEquals(listOf("premium_weekly", "premium_yearly"), AdsConfigProvider.getPremiumPlans()!!.map { it.productId })

        AdsConfigProvider.updateConfig()

        // Twelve hours in seconds is 43200.
        assertEquals(12 * 3600L, Firebase.remoteConfig.configSettings.minimumFetchIntervalInSeconds)
    }

    @Test
    fun malformedOrMissingValuesFallBackToTheDefaults() {
        // Broken JSON in CONFIG still gives 3000 for getProDimension2. An empty AVAILABLE_TIERS
        // gives the built-in default object. A truncated PREMIUM_PLANS gives null.
        remote("CONFIG", "{not json")
        remote("AVAILABLE_TIERS", "")
        remote("PREMIUM_PLANS", "[")
        assertEquals(3000, AdsConfigProvider.getProDimension2())
        assertEquals(AvailableTiersConfigDefaults, AdsConfigProvider.getAvailableTiersConfig())
        assertNull(AdsConfigProvider.getPremiumPlans())
    }

    @Test
    fun adsAreOffAboveTheRemoteVersionOrForProUsers() {
        // A remote version of 1.8.0 turns ads off and 1.9 turns them on for the running build.
        // While ads are off, getNativeAdsConfig returns null.
        remote("VERSION_ENABLE_ADMOB", "1.8.0")
        assertFalse(AdsConfigProvider.isAdmobVersionEnabled())
        assertNull(AdsConfigProvider.getNativeAdsConfig())
        remote("VERSION_ENABLE_ADMOB", "1.9")
        assertTrue(AdsConfigProvider.isAdmobVersionEnabled())
        // Premium status turns ads off whatever the version. It is set back to false afterwards
        // because the data store keeps its value beyond this test.
        runBlocking { IxveLioApplication.instance.dataStore.updatePremiumStatus(true) }
        assertFalse(AdsConfigProvider.isAdmobVersionEnabled())
        runBlocking { IxveLioApplication.instance.dataStore.updatePremiumStatus(false) }
    }

    private companion object {
        val AvailableTiersConfigDefaults = ixvelio.app.remove.data.AvailableTiersConfig.defaultConfig
    }
}
