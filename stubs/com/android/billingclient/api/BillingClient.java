// Stand-in for Play Billing's BillingClient (Play Billing is not served). It answers unpaid: the user
// owns no purchase and a billing flow cannot be completed; only a test's own call to addPurchase adds one,
// or to completeNextBillingFlow makes the next flow buy one.
// As Play does, it lists a subscription only while its product's billing period (addProduct) runs.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.time.Instant;
import java.time.Period;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {
    private static final List<Purchase> purchases = new ArrayList<>();
    private static final Map<String, ProductDetails> products = new LinkedHashMap<>();
    private static Purchase nextFlowPurchase;
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context is ignored here; the real client uses it to reach the Play Store service.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** For tests only: a purchase the user then owns. */
    public static void addPurchase(Purchase purchase) {
        synchronized (purchases) {
            purchases.add(purchase);
        }
    }

    /** For tests only: a product the store sells. */
    public static void addProduct(ProductDetails product) {
        synchronized (products) {
            products.put(product.getProductId(), product);
        }
    }

    /** For tests only: the next billing flow completes, and the user then owns this purchase. */
    public static void completeNextBillingFlow(Purchase purchase) {
        synchronized (purchases) {
            nextFlowPurchase = purchase;
        }
    }

    /** For tests only: the store forgets the products and purchases that tests added. */
    public static void reset() {
        synchronized (purchases) {
            purchases.clear();
            nextFlowPurchase = null;
        }
        synchronized (products) {
            products.clear();
        }
    }

    private static boolean expired(Purchase purchase) {
        final ProductDetails product;
        synchronized (products) {
            product = purchase.getProducts().isEmpty() ? null : products.get(purchase.getProducts().get(0));
        }
        if (product == null || product.getSubscriptionOfferDetails() == null || product.getSubscriptionOfferDetails().isEmpty()) {
            return false;
        }
        final String period = product.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getBillingPeriod();
        return Instant.ofEpochMilli(purchase.getPurchaseTime()).atZone(ZoneOffset.UTC).plus(Period.parse(period)).toInstant().isBefore(Instant.now());
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Setup reports OK at once, before this returns, with no service to bind; the real client
     * reports the result later, asynchronously.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
    }

    public void endConnection() {
        ready = false;
    }

    /**
     * productType is ignored, so owned products of every type come back; the real client lists
     * only the asked type. No call here checks isReady, while the real client answers
     * SERVICE_DISCONNECTED when not connected.
     */
    public void queryPurchasesAsync(String productType, PurchasesResponseListener responseListener) {
        List<Purchase> owned;
        synchronized (purchases) {
            owned = new ArrayList<>(purchases);
        }
        owned.removeIf(BillingClient::expired);
        responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), owned);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        synchronized (purchases) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                    try {
                        purchases.set(purchases.indexOf(purchase), new Purchase(new org.json.JSONObject(purchase.getOriginalJson()).put("acknowledged", true).toString(), purchase.getSignature()));
                    } catch (org.json.JSONException e) {
                        throw new IllegalStateException(e);
                    }
                    responseListener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK, ""));
                    return;
                }
            }
        }
        responseListener.onAcknowledgePurchaseResponse(result(BillingResponseCode.ITEM_NOT_OWNED, "Unknown purchase token"));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        final List<ProductDetails> found = new ArrayList<>();
        synchronized (products) {
            for (QueryProductDetailsParams.Product asked : params.getProductList()) {
                if (products.containsKey(asked.getProductId())) {
                    found.add(products.get(asked.getProductId()));
                }
            }
        }
        responseListener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found);
    }

    /**
     * No purchase screen is shown: the listener gets the queued purchase before this returns,
     * whereas the real flow reports through it later.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        final Purchase purchase;
        synchronized (purchases) {
            purchase = nextFlowPurchase;
            nextFlowPurchase = null;
        }
        if (purchase == null) {
            return result(BillingResponseCode.BILLING_UNAVAILABLE, "Billing is not available on this device");
        }
        addPurchase(purchase);
        listener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), java.util.Collections.singletonList(purchase));
        return result(BillingResponseCode.OK, "");
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Does nothing and is not required here; the real build throws unless pending purchases
         * were enabled.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }
}
