/*
 * Base view model that syncs subscription purchases with local state. checkSubscriptionStatus
 * reads purchased subscriptions off the main thread, acknowledges any that are not yet
 * acknowledged, and reports each successful acknowledgement through sendTransactionRecord. It then
 * hands the purchased list to saveSubscriptionDetail, which stores the premium flag, plan type,
 * management link and computed expiry time. If that expiry is still ahead, it schedules another
 * checkSubscriptionStatus run at that moment, so the checks repeat for as long as the view model
 * lives.
 */
package app.billing

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.dataStore
import app.event.PurchaseEvent
import app.model.SubscriptionDetails
import app.network.ApiCallRunner
import app.network.ApiService
import app.core.updatePremiumStatus
import app.core.BitmapHandler
import app.core.SubscriptionRepository
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import java.math.BigInteger
import java.security.MessageDigest
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.joda.time.Period
import ixvelio.app.remove.IxveLioApplication
import timber.log.Timber

open class BaseViewModel(
    open val bitmapHandler: BitmapHandler,
    open val subscriptionRepository: SubscriptionRepository,
    open val context: Context,
    open val call: ApiService
): ViewModel() {

    /**
     * The default Channel() is a rendezvous channel, so send suspends until a collector takes the
     * event; receiveAsFlow hands each event to exactly one collector.
     */
    val purchaseEvents = Channel<PurchaseEvent>()
    val purchaseFlow = purchaseEvents.receiveAsFlow()

    /**
     * Overridable endpoint that defaults to call; sendTransactionRecord still uses call directly.
     */
    open val billingCall: ApiService get() = call

    open fun clearResources() {}

    /**
     * Routes the lifecycle teardown to the clearResources hook, which does nothing unless a
     * subclass overrides it.
     */
    override fun onCleared() = clearResources()

    fun checkSubscriptionStatus() {
        viewModelScope.launch(Dispatchers.IO) {
            // A null result counts as no purchases, so the premium flag ends up false.
            val purchased = (subscriptionRepository.getSubscriptions("subs") ?: emptyList())
                .filter { it.first.purchaseState == Purchase.PurchaseState.PURCHASED }
            // Only unacknowledged purchases are acknowledged, and only an OK response triggers a
            // transaction record, using the first product id or an empty string.
            purchased.map { it.first }.filter { !it.isAcknowledged }.forEach { purchase ->
                    val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(
                        purchase.purchaseToken
                    )
                    subscriptionRepository.acknowledgePurchase(params.build()).run {
                        if (responseCode == BillingClient.BillingResponseCode.OK) {
                            sendTransactionRecord(purchase.products.firstOrNull() ?: "")
                        }
                    }
                }
            // Runs after the acknowledgement loop whatever its results, and gets every purchased
            // entry, including ones acknowledged earlier.
            saveSubscriptionDetail(purchased)
        }
    }

    fun saveSubscriptionDetail(purchased: List<Pair<Purchase, SubscriptionDetails?>>) {
        // The premium flag is written in its own coroutine, while the preference writes below run
        // at once on the caller's thread.
        viewModelScope.launch {
            IxveLioApplication.instance.dataStore.updatePremiumStatus(purchased.isNotEmpty())
            // Timber.tag sets the tag for the next log call only.
            Timber.tag("LogService")
            Timber.d("Premium Plan status activated? :${purchased.isNotEmpty()}")
        }
        // Only the first purchase is stored; any further subscriptions are ignored here.
        val subscriptionType = purchased.firstOrNull()?.second?.getProductId() ?: ""
        IxveLioApplication.instance.getSharedPreferences("snap_edit", Context.MODE_PRIVATE).edit()
            .putString("SUBSCRIPTION_TYPE", subscriptionType).apply()
        val packageName = purchased.firstOrNull()?.first?.packageName ?: ""
        val productId = purchased.firstOrNull()?.first?.products?.firstOrNull() ?: ""
        IxveLioApplication.instance.getSharedPreferences("snap_edit", Context.MODE_PRIVATE).edit()
            .putString(
                "SUBSCRIPTION_MANAGEMENT_URL",
                String.format(
                    "https://play.google.com/store/account/subscriptions?sku=%s&package=%s",
                    productId,
                    packageName
                )
            ).apply()
        val purchaseTime = purchased.firstOrNull()?.first?.purchaseTime
        val planDetails = purchased.firstOrNull()?.second
        // Null means there are no plan details, so the expiry step is skipped. If details exist
        // but give no period, the result is an empty string, which reaches the fallback below.
        val planDuration = if (planDetails != null) {
            planDetails.productDetails?.subscriptionOfferDetails?.firstOrNull()
                ?.pricingPhases?.pricingPhaseList?.firstOrNull()?.billingPeriod
                ?: planDetails.skuDetails?.subscriptionPeriod ?: ""
        } else {
            null
        }

        if (purchaseTime != null && planDuration != null) {
            purchaseTime.let {
                val purchaseDate = Date(it)
                val duration = try {
                    Period.parse(planDuration)
                } catch (e: Exception) {
                    Timber.tag("LogService")
                    Timber.e(e, "Unable to parse duration $planDuration")
                    // An unparseable or blank period falls back to seven days, so an expiry is
                    // still stored.
                    Period.days(7)
                }
                // Each ISO period field is added on its own. For example, "P1M" from a purchase on
                // 31 January gives the last day of February, because Calendar clamps the day of
                // the month.
                val planExpiryDate = Calendar.getInstance().apply {
                    time = purchaseDate
                    add(Calendar.YEAR, duration.years)
                    add(Calendar.MONTH, duration.months)
                    add(Calendar.WEEK_OF_YEAR, duration.weeks)
                    add(Calendar.DAY_OF_MONTH, duration.days)
                    add(Calendar.HOUR, duration.hours)
                    add(Calendar.MINUTE, duration.minutes)
                }.timeInMillis
                IxveLioApplication.instance.getSharedPreferences("snap_edit", Context.MODE_PRIVATE).edit()
                    .putLong("SUBSCRIPTION_EXPIRED_AT", planExpiryDate).apply()

                // A zero or negative result means the plan has already expired, so no recheck is
                // scheduled.
                val delayToCheckExpiry = planExpiryDate -System.currentTimeMillis()
                if (delayToCheckExpiry > 0) {
                    // The delayed recheck runs in viewModelScope, so clearing the view model
                    // cancels it. Each recheck can schedule the next one.
                    viewModelScope.launch {
                        launch {
                            delay(delayToCheckExpiry)
                            checkSubscriptionStatus()
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("HardwareIds")
    fun sendTransactionRecord(productId: String) {

        if ("PROD" != "PROD") return

        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Read on the IO dispatcher. This is the per-device ANDROID_ID value.
                val deviceId = Settings.Secure.getString(
                    context.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
                val platform = "android"
                // A stored country code wins; without one, the default locale's country is used.
                val country: String = IxveLioApplication.instance
                    .getSharedPreferences("snap_edit", Context.MODE_PRIVATE)
                    .getString("COUNTRY_CODE", null) ?: Locale.getDefault().country
                // Unix time in seconds, the same value that goes into the digest and the request.
                val dateSubmitted = System.currentTimeMillis() / 1000L
                val phoneName = Build.MODEL
                val osVersion = Build.VERSION.RELEASE
                val versionBuild = "1.8.1"
                // MD5 over the pipe-joined request fields, sent along as the request digest
                val signature: String = listOf(
                    deviceId,
                    platform,
                    productId,
                    country,
                    dateSubmitted,
                    phoneName,
                    osVersion,
                    versionBuild
                ).joinToString("|")
                val digest: ByteArray = MessageDigest.getInstance("MD5").digest(signature.toByteArray())
                // Signum 1 keeps the digest positive. toString(16) drops leading zeros, so
                // padStart restores the full 32 hex characters; a digest starting with byte 0x0a
                // would otherwise give 31.
                val bigInt = BigInteger(1, digest)
                val paddedDigest = bigInt.toString(16).padStart(32, '0')

                ApiCallRunner.execute {
                    call.recordTransaction(
                        deviceId,
                        platform,
                        productId,
                        country,
                        dateSubmitted,
                        phoneName,
                        osVersion,
                        versionBuild,
                        0,
                        paddedDigest
                    )
                }
            } catch (e: Exception) {
                // Any failure while building or sending the record is logged and swallowed, so the
                // purchase flow carries on.
                Timber.tag("LogService")
                Timber.e(e, "Unable to submit acknowledgePurchase")
            }
        }
    }

}
