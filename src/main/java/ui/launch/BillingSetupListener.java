package ui.launch;

import android.content.Context;

import billing.BillingStateListener;
import billing.PurchaseClient;
import billing.PurchaseClientImpl;
import billing.PurchaseQuery;

import com.android.billingclient.api.BillingResult;
import com.applovin.impl.ts;
import com.valledex.flashalerts.ui.component.launch.LauncherActivity;

public final class BillingSetupListener implements BillingStateListener {

    public final PurchaseClient billingClient;
    public final Context context;
    public final LauncherActivity activity;



    /**
     * The same activity is taken twice and is stored as both the Context and the activity.
     */
    public BillingSetupListener(PurchaseClientImpl billingClient, LauncherActivity context, LauncherActivity activity) {
        this.billingClient = billingClient;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        // Purchases are queried only when billingResult.a is 0. Any other result does nothing.
        if (billingResult.a == 0) {
            PurchaseQuery.Builder builder = new PurchaseQuery.Builder();
            // "subs" is the Play Billing product type for subscriptions, so only subscription
            // purchases are queried.
            builder.productType = "subs";
            PurchaseQuery queryPurchasesParams = new PurchaseQuery(builder);
            ts queryCallback = new ts(billingResult, context, activity, 4);
            billingClient.queryPurchases(queryPurchasesParams, queryCallback);
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
        // do nothing
    }

}
