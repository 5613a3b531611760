/*
 * One click listener shared by two screens, chosen by the classId given at construction: 0 handles
 * the editor's revert button, and any other value handles the subscribe button on the premium
 * plans screen. The target is stored as Object and cast inside each branch, so the id must match
 * the activity type or the click throws ClassCastException. The revert branch logs the click and
 * asks for confirmation only when the view model has undo history. The subscribe branch logs the
 * selected plan, builds billing parameters from either ProductDetails or legacy SkuDetails,
 * launches the Play Billing flow and logs any non-OK response.
 */
package app.remove.erase;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;

import app.billing.ResultActivity;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.SkuDetails;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import plan.PlanAdapter;

import ixvelio.app.remove.R;
import ixvelio.app.remove.error.LegacyPurchaseFailedException;
import ixvelio.app.remove.error.PurchaseFailedException;
import ixvelio.app.remove.screen.editor.EditPhotoActivity;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;

import app.model.SubscriptionDetails;

import timber.log.Timber;

public final class ToolbarActionListener implements View.OnClickListener {
	
	/**
	 * Selects the branch in onClick; only 0 is matched explicitly, and every other value falls to
	 * the plans branch.
	 */
	public final int classId;
	public final Object target;
	
	public ToolbarActionListener(ResultActivity activity, int classId) {
		this.classId = classId;
		this.target = activity;
	}
	
	@Override
	public final void onClick(View view) {
		switch (this.classId) {
			case 0: {
				EditPhotoActivity activity = (EditPhotoActivity) this.target;
				String currentSessionId = activity.getSessionId();
				Bundle bundle = new Bundle();
				Bundle bundle1 = new Bundle();
				bundle1.putString("session_id", currentSessionId != null ? currentSessionId : "");
				AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("EDITOR_CLICK_REVERT", bundle1);
				// Without undo history there is nothing to revert, so only EDITOR_CLICK_REVERT is
				// logged and no dialog appears.
				if (activity.getViewModel().hasUndoHistory()) {
					String currentSessionId2 = activity.getSessionId();
					Bundle bundle2 = new Bundle();
					Bundle bundle3 = new Bundle();
					bundle3.putString("session_id", currentSessionId2 != null ? currentSessionId2 : "");
					AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("POPUP_REVERT_LAUNCH", bundle3);
					String string = activity.getString(R.string.popup_revert_title);
					String string2 = activity.getString(R.string.popup_revert_body);
					String string3 = activity.getString(R.string.popup_revert_button);
					// Confirm and cancel get separate handlers bound to this activity, and the
					// dialog uses the revert title, body and button strings.
					ResultActivity.showConfirmDialog$default(activity, string, string2, null, string3, new RevertConfirmClick(activity), new RevertCancelClick(activity), 4, null);
				}
				return;
			}
			default: {
				PremiumPlanActivity activity = (PremiumPlanActivity) this.target;
				PlanAdapter planAdapter = activity.adapter;
				SubscriptionDetails subscriptionDetails = planAdapter.selected;
				// With no plan selected in the adapter the click does nothing, not even the
				// subscribe event.
				if (subscriptionDetails != null) {
					String productId = subscriptionDetails.getProductId();
					Bundle bundle4 = new Bundle();
					bundle4.putAll(BundleKt.bundleOf(new Pair<>("product_id", productId)));
					AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("PREMIUM_PLAN_CLICK_SUBSCRIBE", bundle4);
					ProductDetails productDetails = subscriptionDetails.productDetails;
					// ProductDetails is preferred; the SkuDetails path runs only when it is null.
					if (productDetails != null) {
						BillingFlowParams.Builder newBuilder = BillingFlowParams.newBuilder();
						BillingFlowParams.ProductDetailsParams.Builder newBuilder2 = BillingFlowParams.ProductDetailsParams.newBuilder();
						newBuilder2.setProductDetails(productDetails);
						// the offer token of the first subscription offer is used
						List offers = productDetails.getSubscriptionOfferDetails();
						// A null offer list becomes an empty one, on which first() throws
						// NoSuchElementException.
						newBuilder2.setOfferToken(((ProductDetails.SubscriptionOfferDetails) CollectionsKt.first(offers == null ? EmptyList.INSTANCE : offers)).getOfferToken());
						List productDetailsParamsList = CollectionsKt.listOf(newBuilder2.build());
						newBuilder.setProductDetailsParamsList(productDetailsParamsList);
						BillingFlowParams build = newBuilder.build();
						String id = productDetails.getProductId();
						Bundle bundle5 = new Bundle();
						bundle5.putAll(BundleKt.bundleOf(new Pair<>("product_id", id)));
						AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("PREMIUM_PLAN_PURCHASING", bundle5);
						// launchBillingFlow only reports whether the flow could start; the
						// purchase outcome arrives later through the billing client's purchases
						// listener, not here.
						BillingResult billingResult = activity.getBillingViewModel().billing.billingClient.launchBillingFlow(activity, build);
						// Response code 0 is the billing library's OK; any other code is logged to
						// Timber and sent with the product id and the code as text, e.g. code 3 is
						// sent as "3".
						if (billingResult.getResponseCode() != 0) {
							PurchaseFailedException error = new PurchaseFailedException("Unable to purchase product " + productDetails.getProductId() + ", error: " + billingResult.getDebugMessage());
							Timber.e(error);
							String id2 = productDetails.getProductId();
							int i = billingResult.getResponseCode();
							Bundle bundle6 = new Bundle();
							String valueOf = String.valueOf(i);
							bundle6.putAll(BundleKt.bundleOf(new Pair<>("product_id", id2), new Pair<>("response_code", valueOf)));
							AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("PREMIUM_PLAN_PURCHASED_FAILED", bundle6);
						}
					} else {
						// Legacy path logs the same PURCHASING and FAILED events keyed by the SKU,
						// and does nothing when SkuDetails is also null.
						SkuDetails skuDetails = subscriptionDetails.skuDetails;
						if (skuDetails != null) {
							String sku = skuDetails.getSku();
							Bundle bundle7 = new Bundle();
							bundle7.putAll(BundleKt.bundleOf(new Pair<>("product_id", sku)));
							AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("PREMIUM_PLAN_PURCHASING", bundle7);
							BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
							builder.setSkuDetails(skuDetails);
							BillingFlowParams params = builder.build();
							BillingResult result = activity.getBillingViewModel().billing.billingClient.launchBillingFlow(activity, params);
							if (result.getResponseCode() != 0) {
								LegacyPurchaseFailedException error = new LegacyPurchaseFailedException("Unable to purchase product " + skuDetails.getSku() + ", error: " + result.getDebugMessage());
								Timber.e(error);
								String productId2 = skuDetails.getSku();
								int i2 = result.getResponseCode();
								Bundle bundle8 = new Bundle();
								String valueOf2 = String.valueOf(i2);
								bundle8.putAll(BundleKt.bundleOf(new Pair<>("product_id", productId2), new Pair<>("response_code", valueOf2)));
								AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("PREMIUM_PLAN_PURCHASED_FAILED", bundle8);
							}
						}
					}
				}
				return;
			}
		}
	}
}
