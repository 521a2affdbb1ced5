/*
 * Reacts to the billing client's connection result by asking for the user's subscription
 * purchases. The query result goes to a callback built from the setup result, the context field,
 * the activity and the constant 4. No other work happens on success, and failures and disconnects
 * are ignored.
 */
package ui.launch;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.QueryPurchasesParams;

import com.android.billingclient.api.BillingResult;
import com.applovin.impl.NativeAdAndPurchasesCallback;
import com.valledex.flashalerts.ui.component.launch.LauncherActivity;

public final class BillingSetupListener implements BillingClientStateListener {

    public final BillingClient billingClient;
    public final Context context;
    public final LauncherActivity activity;



    public BillingSetupListener(BillingClient billingClient, LauncherActivity context, LauncherActivity activity) {
        this.billingClient = billingClient;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        // Purchases are queried only when the response code is 0 (OK). Any other result does nothing.
        if (billingResult.getResponseCode() == 0) {
            QueryPurchasesParams.Builder builder = QueryPurchasesParams.newBuilder();
            // Only subscription purchases are requested in this query.
            builder.setProductType("subs");
            QueryPurchasesParams queryPurchasesParams = builder.build();
            NativeAdAndPurchasesCallback queryCallback = new NativeAdAndPurchasesCallback(billingResult, context, activity, 4);
            // The query runs asynchronously, so this method returns before the callback receives
            // any purchases.
            billingClient.queryPurchasesAsync(queryPurchasesParams, queryCallback);
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
        // do nothing
    }

}
