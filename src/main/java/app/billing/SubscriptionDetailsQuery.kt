package app.billing

import app.core.SubscriptionRepository
import app.model.SubscriptionDetails
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** The store's details of the given subscription products; those it doesn't sell are left out. */
suspend fun SubscriptionRepository.getSubscriptionDetails(productIds: List<String>): List<SubscriptionDetails> {
    if (productIds.isEmpty()) return emptyList()
    val products = productIds.map {
        QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(BillingClient.ProductType.SUBS).build()
    }
    return suspendCancellableCoroutine { continuation ->
        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build()) { result, details ->
            val found = if (result.responseCode == BillingClient.BillingResponseCode.OK) details else emptyList()
            continuation.resume(found.map { SubscriptionDetails(it, null) })
        }
    }
}
