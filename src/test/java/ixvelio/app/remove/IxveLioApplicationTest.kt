/*
 * Checks that starting the app under Robolectric sets IxveLioApplication.instance, initialises
 * Mobile Ads and makes the ad config readable. It also checks that each type listed below resolves
 * from the global Koin context. Koin is read through GlobalContext, so the application's onCreate
 * must already have started it before the test body runs.
 */
package ixvelio.app.remove

import app.billing.BaseViewModel
import app.core.AdsConfigProvider
import app.core.BitmapHandler
import app.core.SubscriptionRepository
import app.network.ApiService
import com.google.android.gms.ads.MobileAds
import fc.TokenStore
import editor.EditPhotoViewModel
import home.HomeViewModel
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class IxveLioApplicationTest {

    @Test
    fun onCreateStartsTheAppAndEveryDefinitionResolves() {
        val app = RuntimeEnvironment.getApplication() as IxveLioApplication
        assertSame(app, IxveLioApplication.instance)
        assertTrue(MobileAds.isInitialized())
        // Remote Config defaults come from res/xml/remote_config_defaults.xml
        assertEquals(3000, AdsConfigProvider.getProDimension2())
        val koin = GlobalContext.get()
        assertNotNull(koin.get<ApiService>())
        assertNotNull(koin.get<OkHttpClient>())
        assertNotNull(koin.get<TokenStore>())
        assertNotNull(koin.get<BitmapHandler>())
        assertNotNull(koin.get<SubscriptionRepository>())
        // This compares exact classes, so binding a subclass under BaseViewModel would fail here.
        // A plain assertNotNull would not catch that.
        assertTrue(koin.get<BaseViewModel>()::class == BaseViewModel::class)
        assertNotNull(koin.get<HomeViewModel>())
        assertNotNull(koin.get<EditPhotoViewModel>())
    }
}
