package app.billing

import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.core.BitmapHandler
import app.core.SubscriptionRepository
import app.network.ApiService
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CompletableDeferred
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import premium.ProStatusCheck
import retrofit2.Response
import java.lang.reflect.Proxy
import java.math.BigInteger
import java.security.MessageDigest
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SubscriptionStatusTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val preferences = context.getSharedPreferences("snap_edit", 0)
    private val recorded = mutableListOf<Array<Any?>>()

    /** The transaction record goes to the maker's host: this API answers it here and keeps its fields. */
    private val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ApiService::class.java)) { _, method, args ->
        if (method.name == "recordTransaction") recorded.add(args)
        CompletableDeferred(Response.success(Unit))
    } as ApiService

    private fun weeklyPurchase(purchaseTime: Long): Purchase {
        BillingClient.addProduct(ProductDetails("premium_weekly", listOf(ProductDetails.SubscriptionOfferDetails("offer", listOf(ProductDetails.PricingPhase("P1W", "$2"))))))
        val purchase = Purchase("""{"productId":"premium_weekly","purchaseToken":"token-1","purchaseTime":$purchaseTime,"packageName":"ixvelio.app.remove"}""", "")
        BillingClient.addPurchase(purchase)
        return purchase
    }

    private fun check(): BaseViewModel {
        val viewModel = BaseViewModel(BitmapHandler(), SubscriptionRepository(context), context, api)
        viewModel.checkSubscriptionStatus()
        await { preferences.contains("SUBSCRIPTION_TYPE") }
        return viewModel
    }

    private fun await(done: () -> Boolean) {
        repeat(100) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @After
    fun resetStore() = BillingClient.reset()

    @Test
    fun aPurchaseIsAcknowledgedRecordedAndMakesTheUserPro() {
        val purchaseTime = System.currentTimeMillis() - Duration.ofDays(2).toMillis()
        weeklyPurchase(purchaseTime)
        check()
        await { recorded.isNotEmpty() && ProStatusCheck.isProductPurchased() && preferences.contains("SUBSCRIPTION_EXPIRED_AT") }
        assertTrue(ProStatusCheck.isProductPurchased())
        assertEquals("premium_weekly", preferences.getString("SUBSCRIPTION_TYPE", null))
        assertEquals(purchaseTime + Duration.ofDays(7).toMillis(), preferences.getLong("SUBSCRIPTION_EXPIRED_AT", 0))
        var acknowledged = false
        SubscriptionRepository(context).billingClient.queryPurchasesAsync("subs") { _, purchases -> acknowledged = purchases.single().isAcknowledged }
        assertTrue(acknowledged)
        val fields = recorded.single()
        assertEquals("premium_weekly", fields[2])
        val signed = fields.take(8).joinToString("|").toByteArray()
        assertEquals(BigInteger(1, MessageDigest.getInstance("MD5").digest(signed)).toString(16).padStart(32, '0'), fields[9])
    }

    @Test
    fun anExpiredPurchaseLeavesTheUserNotPro() {
        weeklyPurchase(System.currentTimeMillis() - Duration.ofDays(8).toMillis())
        check()
        assertFalse(ProStatusCheck.isProductPurchased())
        assertTrue(recorded.isEmpty())
    }

    @Test
    fun thePlanIsCheckedAgainWhenItExpires() {
        weeklyPurchase(System.currentTimeMillis() - Duration.ofDays(7).toMillis() + 4000)
        check()
        await { ProStatusCheck.isProductPurchased() }
        assertTrue(ProStatusCheck.isProductPurchased())
        Thread.sleep(4100)
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS)
        await { !ProStatusCheck.isProductPurchased() }
        assertFalse(ProStatusCheck.isProductPurchased())
    }
}
