/*
 * Checks the premium plan screen against the billing client's static store: which plans it lists,
 * what a subscribe tap logs, and whether a completed or restored purchase turns on pro status.
 * Each test seeds products, queued billing results or existing purchases before opening the
 * screen. The store is reset after every test. Analytics events are read back from log lines under
 * the FirebaseAnalytics tag.
 */
package ixvelio.app.remove.screen.premium;

import static ixvelio.app.remove.screen.home.HomeActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

import ixvelio.app.remove.R;
import premium.ProStatusCheck;

@RunWith(RobolectricTestRunner.class)
public class PremiumPlanActivityTest {
    /**
     * Opens the screen with home_banner as the source, then drains the looper so the plan list is
     * bound.
     */
    private PremiumPlanActivity open() {
        final Intent intent = PremiumPlanActivity.createIntent(RuntimeEnvironment.getApplication(), "home_banner");
        final PremiumPlanActivity premium = Robolectric.buildActivity(PremiumPlanActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return premium;
    }

    /**
     * Matches by prefix, so anything logged after the event name is ignored.
     */
    private static boolean logged(String event) {
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log -> log.msg.startsWith("event " + event));
    }

    @After
    public void resetStore() {
        BillingClient.reset();
    }

    @Test
    public void listsThePlansWithTheBestOneMarkedAndSelected() {
        final PremiumPlanActivity premium = open();
        assertTrue(logged("PREMIUM_PLAN_LAUNCH"));
        // With no products in the store, the adapter still lists two plans, weekly first and
        // yearly second. Yearly is the one marked best and preselected.
        assertEquals(2, premium.adapter.getItemCount());
        final View weekly = premium.binding.rvPlans.getChildAt(0);
        final View yearly = premium.binding.rvPlans.getChildAt(1);
        assertEquals("premium_yearly", ((android.widget.TextView) yearly.findViewById(R.id.tvPlanName)).getText().toString());
        assertEquals(View.VISIBLE, yearly.findViewById(R.id.tvPlanBest).getVisibility());
        assertEquals(View.GONE, weekly.findViewById(R.id.tvPlanBest).getVisibility());
        assertTrue(yearly.isSelected());
    }

    @Test
    public void subscribingWhileTheStoreAnswersUnpaidFailsAndLeavesTheUserNotPro() {
        BillingClient.addProduct(new ProductDetails("premium_yearly", Collections.singletonList(new ProductDetails.SubscriptionOfferDetails("offer", Collections.singletonList(new ProductDetails.PricingPhase("P1Y", "$20"))))));
        final PremiumPlanActivity premium = open();
        assertEquals("premium_yearly", premium.adapter.selected.getProductId());
        // The plan the store sells shows its price and period; the other one its id.
        assertEquals("$20 / year", planName(premium, 1));
        assertEquals("premium_weekly", planName(premium, 0));
        // No billing flow result is queued here, so subscribing logs the purchasing event followed
        // by the failure event, and pro status stays off.
        premium.binding.btnSubscribe.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(logged("PREMIUM_PLAN_PURCHASING"));
        assertTrue(logged("PREMIUM_PLAN_PURCHASED_FAILED"));
        assertFalse(ProStatusCheck.INSTANCE.isProductPurchased());
    }

    private static String planName(PremiumPlanActivity premium, int position) {
        return ((android.widget.TextView) premium.binding.rvPlans.getChildAt(position).findViewById(R.id.tvPlanName)).getText().toString();
    }

    @Test
    public void aPurchaseFinishedHereMakesTheUserProWithoutARestart() throws Exception {
        BillingClient.addProduct(new ProductDetails("premium_weekly", Collections.singletonList(new ProductDetails.SubscriptionOfferDetails("offer", Collections.singletonList(new ProductDetails.PricingPhase("P1W", "$2"))))));
        // The completion is queued before the screen opens, so the next billing flow ends with
        // this purchase; that flow starts after weekly is selected in row 0. The loop then waits
        // up to about five seconds for pro status.
        BillingClient.completeNextBillingFlow(new Purchase("{\"productId\":\"premium_weekly\",\"purchaseToken\":\"token-4\",\"purchaseTime\":" + System.currentTimeMillis() + "}", ""));
        final PremiumPlanActivity premium = open();
        premium.binding.rvPlans.getChildAt(0).performClick();
        premium.binding.btnSubscribe.performClick();
        for (int i = 0; i < 100 && !ProStatusCheck.INSTANCE.isProductPurchased(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(ProStatusCheck.INSTANCE.isProductPurchased());
        assertFalse(logged("PREMIUM_PLAN_PURCHASED_FAILED"));
    }

    @Test
    public void restoreFindsThePurchaseThenManageTermsAndClose() throws Exception {
        BillingClient.addPurchase(new Purchase("{\"productId\":\"premium_yearly\",\"purchaseToken\":\"token-2\",\"purchaseTime\":" + System.currentTimeMillis() + ",\"packageName\":\"ixvelio.app.remove\"}", ""));
        final PremiumPlanActivity premium = open();
        // Restore must find the purchase already in the store. The manage link is built from its
        // product id and this app's package.
        premium.binding.tvRestore.performClick();
        for (int i = 0; i < 100 && !ProStatusCheck.INSTANCE.isProductPurchased(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(ProStatusCheck.INSTANCE.isProductPurchased());
        assertEquals("https://play.google.com/store/account/subscriptions?sku=premium_yearly&package=ixvelio.app.remove", click(premium, premium.binding.tvManage).getDataString());
        // Terms open through a view intent, and the close button finishes the screen.
        assertEquals(Intent.ACTION_VIEW, click(premium, premium.binding.tvTermsPolicy).getAction());
        premium.binding.ibClose.performClick();
        assertTrue(premium.isFinishing());
    }
}
