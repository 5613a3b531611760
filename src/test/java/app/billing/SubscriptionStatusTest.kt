/*
 * Runs BaseViewModel.checkSubscriptionStatus against the test BillingClient, a local AppsServer
 * that receives transaction records, and the shared preferences named "snap_edit". Each test seeds
 * a weekly product and one purchase with a chosen purchase time. It then starts the check and
 * polls with await, idling the main looper, until the preferences or the server show the result.
 * The tests cover a purchase inside its week, one past it, a record refused for a bad signature,
 * and the re-check at expiry. resetStore clears the billing store and stops the server after each
 * test.
 */
package app.billing

import android.content.Context
import org.robolectric.RuntimeEnvironment
import apiserver.AppsServer
import app.core.BitmapHandler
import app.core.SubscriptionRepository
import app.network.ApiService
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import premium.ProStatusCheck
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SubscriptionStatusTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val preferences = context.getSharedPreferences("snap_edit", 0)
    /** The transaction record goes to the maker's host, which the tests' hosts file points at the apps stand-in. */
    private val apps = AppsServer.start()
    /**
     * The ApiService comes from the global Koin context, so Koin must already be started when the
     * test's fields are initialised.
     */
    private val api: ApiService = GlobalContext.get().get()

    private fun weeklyPurchase(purchaseTime: Long): Purchase {
        // The single pricing phase has the ISO-8601 period P1W, one week, which matches the seven
        // days added in the expiry assertion.
        BillingClient.addProduct(ProductDetails("premium_weekly", listOf(ProductDetails.SubscriptionOfferDetails("offer", listOf(ProductDetails.PricingPhase("P1W", "$2"))))))
        val purchase = Purchase("""{"productId":"premium_weekly","purchaseToken":"token-1","purchaseTime":$purchaseTime,"packageName":"ixvelio.app.remove"}""", "")
        BillingClient.addPurchase(purchase)
        return purchase
    }

    /**
     * check waits only for SUBSCRIPTION_TYPE to be written. If it never is, await gives up
     * silently and the test's own assertions report the failure.
     */
    private fun check(): BaseViewModel {
        val viewModel = BaseViewModel(BitmapHandler(), SubscriptionRepository(context), context, api)
        viewModel.checkSubscriptionStatus()
        await { preferences.contains("SUBSCRIPTION_TYPE") }
        return viewModel
    }

    /**
     * await runs at most 100 rounds of idling the main looper, testing the condition and sleeping
     * 50 ms, so roughly five seconds in all. It returns without failing when time runs out.
     */
    private fun await(done: () -> Boolean) {
        repeat(100) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @After
    fun resetStore() {
        BillingClient.reset()
        apps.stop()
    }

    @Test
    fun aPurchaseIsAcknowledgedRecordedAndMakesTheUserPro() {
        // The purchase is two days into its seven-day period, so it is still active.
        val purchaseTime = System.currentTimeMillis() - Duration.ofDays(2).toMillis()
        weeklyPurchase(purchaseTime)
        check()
        await { apps.transactions().isNotEmpty() && ProStatusCheck.isProductPurchased() && preferences.contains("SUBSCRIPTION_EXPIRED_AT") }
        assertTrue(ProStatusCheck.isProductPurchased())
        assertEquals("premium_weekly", preferences.getString("SUBSCRIPTION_TYPE", null))
        assertEquals(purchaseTime + Duration.ofDays(7).toMillis(), preferences.getLong("SUBSCRIPTION_EXPIRED_AT", 0))
        var acknowledged = false
        // acknowledged is read straight after this call, so the callback is expected to run before
        // queryPurchasesAsync returns.
        SubscriptionRepository(context).billingClient.queryPurchasesAsync("subs") { _, purchases -> acknowledged = purchases.single().isAcknowledged }
        assertTrue(acknowledged)
        // the stand-in keeps only a record whose signature is the MD5 of its fields
        assertEquals("premium_weekly", apps.transactions().single()["sub_id"])
    }

    @Test
    fun anExpiredPurchaseLeavesTheUserNotPro() {
        // An eight-day-old purchase ran out a day ago, so no record is sent and the user stays not
        // pro.
        weeklyPurchase(System.currentTimeMillis() - Duration.ofDays(8).toMillis())
        check()
        assertFalse(ProStatusCheck.isProductPurchased())
        assertTrue(apps.transactions().isEmpty())
    }

    @Test
    fun aTransactionRecordWithAWrongSignatureIsRefused() {
        val response = runBlocking {
            // A signature of 32 zeros does not match the record's fields, so the server answers
            // 403 and stores nothing.
            api.recordTransaction("device-1", "android", "premium_weekly", "US", 1700000000, "robolectric", "15", "1.8.1", 0, "0".repeat(32)).await()
        }
        assertEquals(403, response.code())
        assertTrue(apps.transactions().isEmpty())
    }

    @Test
    fun thePlanIsCheckedAgainWhenItExpires() {
        // The purchase is seven days old less four seconds, so the plan stays active for four more
        // seconds.
        weeklyPurchase(System.currentTimeMillis() - Duration.ofDays(7).toMillis() + 4000)
        check()
        await { ProStatusCheck.isProductPurchased() }
        assertTrue(ProStatusCheck.isProductPurchased())
        // Sleeping 4.1 seconds passes the expiry. Idling the looper over five seconds lets a task
        // posted for that time run, and the pro flag then drops.
        Thread.sleep(4100)
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS)
        await { !ProStatusCheck.isProductPurchased() }
        assertFalse(ProStatusCheck.isProductPurchased())
    }
}
