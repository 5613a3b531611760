package app.model

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.SkuDetails

/**
 * A subscription plan, as the billing library describes it: product details, or legacy SKU details.
 */
class SubscriptionDetails(
    @JvmField val productDetails: ProductDetails?,
    @JvmField val skuDetails: SkuDetails?,
) {
    /**
     * Empty when neither details is present, so an id lookup never gets null.
     */
    fun getProductId(): String = productDetails?.productId ?: skuDetails?.sku ?: ""
}
