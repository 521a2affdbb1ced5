/*
 * Turns each paid-impression callback into an ad-revenue record sent through the Adjust SDK,
 * labelled as coming from AdMob. The listener keeps no state.
 */
package app.dispatch;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.adjust.sdk.AdjustConfig;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

/**
 * Paid-event listener of a loaded ad: records the revenue the ad network reports for one
 * impression (micros of the currency) as ad revenue. The tag only tells the call sites apart.
 */
public class PaidEventCallback implements OnPaidEventListener {
    public PaidEventCallback(int tag) {
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        AdjustAdRevenue revenue = new AdjustAdRevenue(AdjustConfig.AD_REVENUE_ADMOB);
        // Dividing the long micros by a double keeps the fraction: 2,500 micros becomes 0.0025 in
        // the reported currency.
        revenue.setRevenue(adValue.getValueMicros() / 1_000_000.0, adValue.getCurrencyCode());
        Adjust.trackAdRevenue(revenue);
    }
}
