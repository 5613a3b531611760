/*
 * Wraps the Play billing client in suspending calls. connect starts the client once and runs
 * before each query. getSubscriptions pairs each owned purchase with the store details of its
 * first product, and acknowledgePurchase confirms a purchase. Purchases that the client's listener
 * delivers outside these calls go out on purchasesUpdated. Each callback-based billing call
 * becomes a suspension that resumes once with the callback's answer.
 */
package app.core

import android.content.Context
import app.model.SubscriptionDetails
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber
import kotlin.coroutines.resume

/**
 * The user's Play subscriptions, read through the billing client.
 */
class SubscriptionRepository(context: Context) {

    /** Each OK update of the store that carries purchases, such as a finished billing flow. */
    val purchasesUpdated = MutableSharedFlow<List<Purchase>>(extraBufferCapacity = 1)

    /**
     * Built once per repository. The listener emits only OK results that carry at least one
     * purchase. With no collector, tryEmit loses the update. With a slow collector, one update
     * waits in the single-slot buffer and later ones are dropped.
     */
    @JvmField
    val billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener(PurchasesUpdatedListener { result, purchases ->
            Timber.d("Purchases updated: ${result.responseCode}, ${purchases?.size ?: 0} purchases")
            if (result.responseCode == BillingClient.BillingResponseCode.OK && !purchases.isNullOrEmpty()) {
                purchasesUpdated.tryEmit(purchases)
            }
        })
        .enablePendingPurchases()
        .build()

    /**
     * Returns true at once when the client is ready. Otherwise it starts a connection and resumes
     * with whether setup answered OK, or with false if the service disconnects first. The isActive
     * checks keep a later callback, or one after cancellation, from resuming a second time.
     */
    private suspend fun connect(): Boolean {
        if (billingClient.isReady) return true
        return suspendCancellableCoroutine { continuation ->
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(result: BillingResult) {
                    if (continuation.isActive) continuation.resume(result.responseCode == BillingClient.BillingResponseCode.OK)
                }

                override fun onBillingServiceDisconnected() {
                    if (continuation.isActive) continuation.resume(false)
                }
            })
        }
    }

    /** The purchases of the given product type, or null when billing cannot answer. */
    suspend fun getSubscriptions(productType: String): List<Pair<Purchase, SubscriptionDetails?>>? {
        // A failed connection or a failed purchase query gives null, so callers can tell "cannot
        // answer" apart from an empty list of purchases.
        if (!connect()) return null
        val purchases = suspendCancellableCoroutine<List<Purchase>?> { continuation ->
            billingClient.queryPurchasesAsync(productType) { result, purchases ->
                continuation.resume(if (result.responseCode == BillingClient.BillingResponseCode.OK) purchases else null)
            }
        } ?: return null
        // Details are asked for once, for the distinct ids of all purchases. For example, two
        // purchases of one monthly product cause a single query and both map to the same details.
        // A product the store doesn't return maps to null.
        val details = getSubscriptionDetails(purchases.flatMap { it.products }.distinct()).associateBy { it.getProductId() }
        return purchases.map { it to details[it.products.firstOrNull()] }
    }

    /** The store's details of the given subscription products; those it doesn't sell are left out. */
    suspend fun getSubscriptionDetails(productIds: List<String>): List<SubscriptionDetails> {
        if (productIds.isEmpty() || !connect()) return emptyList()
        val products = productIds.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(BillingClient.ProductType.SUBS).build()
        }
        return suspendCancellableCoroutine { continuation ->
            billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build()) { result, details ->
                val found = if (result.responseCode == BillingClient.BillingResponseCode.OK) details else emptyList()
                // Each product detail is wrapped with no legacy SKU details; a failed query
                // resumes with an empty list, not null.
                continuation.resume(found.map { SubscriptionDetails(it, null) })
            }
        }
    }

    /**
     * The result of connect is not checked here; the returned BillingResult is the caller's only
     * report of the outcome.
     */
    suspend fun acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult {
        connect()
        return suspendCancellableCoroutine { continuation ->
            billingClient.acknowledgePurchase(params) { continuation.resume(it) }
        }
    }
}
