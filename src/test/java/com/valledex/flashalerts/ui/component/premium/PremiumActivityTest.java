/*
 * Robolectric tests of the premium purchase screen. Each test builds the activity, drains the main
 * looper, and then either clicks views or calls the billing helper's listeners directly with
 * hand-built billing results, product details and purchases. The premium outcome is read back from
 * the flag in PremiumPrefs.shared. The loaded products are checked both in the yearly price view
 * and in the view model. With no store reachable in the test environment, no products arrive
 * unless a test delivers them itself.
 */
package com.valledex.flashalerts.ui.component.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.valledex.flashalerts.R;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import app.ads.PremiumPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PremiumActivityTest {

    /**
     * Builds the activity through create, start and resume, then idles the main looper so work
     * posted during setup has run before a test inspects the views.
     */
    private PremiumActivity start() {
        PremiumActivity activity = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Billing results here carry only a response code; the tests pass BillingResponseCode
     * constants such as OK or USER_CANCELED.
     */
    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    /**
     * The default is false, so a flag that was never written counts as not premium.
     */
    private static boolean premium() {
        return PremiumPrefs.shared.getBoolean("prefs_premium_key", false);
    }

    @Test
    public void withoutAStoreTheScreenShowsNoPriceAndContinueLeavesTheUserUnpaid() {
        // No product details arrive here, so the yearly price is still empty and the continue
        // click must neither set the flag, finish the screen nor start another activity.
        PremiumActivity activity = start();
        TextView price = activity.findViewById(R.id.tvYearlyPrice);
        assertEquals("", price.getText().toString());

        activity.findViewById(R.id.tvContinue).performClick();
        // Idling after the click lets any reaction the click posted run before the three checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(premium());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void whenTheProductsComeTheYearlyPlansPriceIsShown() throws Exception {
        PremiumActivity activity = start();
        // Product JSON with two base plans, monthly at $1.99 and yearly at $9.99; the screen must
        // show the yearly plan's price, $9.99.
        String json = "{\"productId\":\"flash_alert_premium\",\"type\":\"subs\",\"title\":\"Premium\",\"name\":\"Premium\","
                + "\"subscriptionOfferDetails\":["
                + offer("flash-alert-monthly-cost", "$1.99") + "," + offer("flash-alert-yearly-cost", "$9.99") + "]}";
        // The ProductDetails instance is built from JSON through its declared String constructor
        // by reflection; setAccessible lets the test call it whatever its access.
        Constructor<ProductDetails> constructor = ProductDetails.class.getDeclaredConstructor(String.class);
        constructor.setAccessible(true);
        ArrayList<ProductDetails> products = new ArrayList<>(List.of(constructor.newInstance(json)));

        // Calls the helper's product listener directly with an OK result, as the billing library
        // would after a product query.
        activity.billingHelper.productsListener.onProductDetailsUpdated(result(BillingClient.BillingResponseCode.OK), products);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("$9.99", ((TextView) activity.findViewById(R.id.tvYearlyPrice)).getText().toString());
        // The view model must hold the same list that was delivered.
        assertEquals(products, activity.getViewModel().products);
    }

    /**
     * Builds one subscription offer with a single pricing phase; only basePlanId and
     * formattedPrice vary, and the offer token is derived from the plan id, for example
     * token-flash-alert-yearly-cost.
     */
    private static String offer(String basePlanId, String price) {
        return "{\"basePlanId\":\"" + basePlanId + "\",\"offerIdToken\":\"token-" + basePlanId + "\",\"offerTags\":[],"
                + "\"pricingPhases\":[{\"formattedPrice\":\"" + price + "\",\"priceAmountMicros\":1,"
                + "\"priceCurrencyCode\":\"USD\",\"billingPeriod\":\"P1Y\",\"recurrenceMode\":1}]}";
    }

    @Test
    public void onlyAPurchaseTheStoreReportsAsMadeMakesTheUserPremium() throws Exception {
        PremiumActivity activity = start();
        // The variable names give the state each raw purchaseState value is meant to represent.
        Purchase pending = purchase(4);
        Purchase made = purchase(0);

        // A made purchase under a non-OK code and a pending purchase under OK must both leave the
        // flag false; only OK together with a made purchase sets it.
        activity.billingHelper.onPurchasesUpdated(result(BillingClient.BillingResponseCode.USER_CANCELED), List.of(made));
        activity.billingHelper.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK), List.of(pending));
        assertFalse(premium());

        activity.billingHelper.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK), List.of(made));
        assertTrue(premium());
    }

    /**
     * Builds a Purchase from its JSON and a signature; only purchaseState changes between calls,
     * and every purchase is unacknowledged.
     */
    private static Purchase purchase(int state) throws Exception {
        return new Purchase("{\"orderId\":\"GPA.1\",\"productId\":\"flash_alert_premium\",\"purchaseState\":" + state
                + ",\"purchaseToken\":\"token\",\"acknowledged\":false}", "signature");
    }
}
