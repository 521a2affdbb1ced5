/*
 * Wraps one BillingClient and drives the premium subscription through it. startConnection must be
 * called first, because only a successful setup triggers the details query. Its result is copied
 * into an ArrayList for the ProductsListener. launchPurchase uses those details to open the flow
 * for the first offer on the yearly base plan. The outcome comes back through onPurchasesUpdated,
 * which sets the flag and acknowledges unacknowledged purchases.
 */
package billing;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ads.PremiumPrefs;

/**
 * Play Billing for the premium subscription: connects, asks for the subscription's product details
 * (handed to the ProductsListener), starts a purchase, and records a purchased subscription in
 * prefs_premium_key. Without a store nothing is handed on and nothing is recorded.
 */
public final class BillingHelper implements BillingClientStateListener, PurchasesUpdatedListener {
    /**
     * Product id sent in the details query, so only this product can come back to
     * ProductsListener.
     */
    public static final String PRODUCT_ID = "flash_alert_premium";
    /**
     * Base plan id that launchPurchase looks for; an offer on any other base plan is never
     * launched.
     */
    public static final String YEARLY_PLAN_ID = "flash-alert-yearly-cost";

    public interface ProductsListener {
        /**
         * billingResult carries the query's response code; productDetails is a fresh raw ArrayList
         * holding the returned ProductDetails.
         */
        void onProductDetailsUpdated(BillingResult billingResult, ArrayList productDetails);
    }

    public final BillingClient billingClient;
    public final ProductsListener productsListener;

    public BillingHelper(Context context, ProductsListener productsListener) {
        this.productsListener = productsListener;
        // This helper is the purchases listener here and becomes the state listener through
        // startConnection; the billing library requires enablePendingPurchases before build.
        this.billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
    }

    public void startConnection() {
        // Asynchronous: the result arrives later in onBillingSetupFinished or
        // onBillingServiceDisconnected.
        billingClient.startConnection(this);
    }

    public void endConnection() {
        billingClient.endConnection();
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Any failed setup, such as a device without the store, stops here, so the listener is
        // never called.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return;
        }
        // Queried as a subscription, the product type whose details carry the offers that
        // launchPurchase scans.
        QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(PRODUCT_ID).setProductType(BillingClient.ProductType.SUBS).build();
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(product)).build();
        // The listener receives its own copy of the list; an empty result gives it an empty
        // ArrayList.
        billingClient.queryProductDetailsAsync(params,
                (result, list) -> productsListener.onProductDetailsUpdated(result, new ArrayList(list)));
    }

    /**
     * Empty, so no reconnect is attempted after a disconnect; details come again only after
     * another startConnection.
     */
    @Override
    public void onBillingServiceDisconnected() {
    }

    /** Opens the store's purchase sheet for the yearly plan; does nothing while no product came. */
    public void launchPurchase(Activity activity, List<ProductDetails> products) {
        // Walks the products in order and returns after the first matching offer, so with two
        // yearly offers only the first is launched. An empty list, or no yearly offer, opens no
        // sheet.
        for (ProductDetails details : products) {
            List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
            // Products without subscription offers are skipped.
            if (offers == null) {
                continue;
            }
            for (ProductDetails.SubscriptionOfferDetails offer : offers) {
                if (YEARLY_PLAN_ID.equals(offer.getBasePlanId())) {
                    BillingFlowParams.ProductDetailsParams item = BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(details).setOfferToken(offer.getOfferToken()).build();
                    BillingFlowParams params = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(Collections.singletonList(item)).build();
                    // The outcome of the sheet arrives later through onPurchasesUpdated.
                    billingClient.launchBillingFlow(activity, params);
                    return;
                }
            }
        }
    }

    /** Only a purchase the store reports as PURCHASED makes the user premium. */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // A cancelled or failed flow, or a null list, changes nothing, so a cancel never clears
        // the premium flag.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            // A PENDING purchase is skipped; only an update that reports PURCHASED sets the flag.
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            // Written once for each purchased item; writing true twice gives the same stored
            // value.
            PremiumPrefs.shared.edit().putBoolean("prefs_premium_key", true).apply();
            // The flag is written before the acknowledgement is sent, and the acknowledgement's
            // outcome does not change it.
            if (!purchase.isAcknowledged()) {
                billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken()).build(), result -> { });
            }
        }
    }
}
