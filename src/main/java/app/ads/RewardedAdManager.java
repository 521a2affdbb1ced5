/*
 * Holds one shared rewarded-ad state: the loaded ad, whether it is on screen, and a listener told
 * on dismissal. loadAd requests an ad for the unit id in resources, and RewardedLoadCallback fills
 * rewardedAd later.
 */
package app.ads;

import android.content.ContextWrapper;

import com.valledex.flashalerts.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import kotlin.jvm.internal.Reflection;

public final class RewardedAdManager {

    public static final String TAG = Reflection.getOrCreateKotlinClass(RewardedAdManager.class).getSimpleName();

    public RewardedDismissListener listener;

    /**
     * Set by RewardedFullScreenCallback when the ad shows, and cleared at the end of dismissal.
     */
    public boolean isShowing;

    /**
     * Null until a load succeeds. It is cleared again on load failure, show failure and dismissal.
     */
    public RewardedAd rewardedAd;

    public void loadAd(ContextWrapper context) {
        AdRequest adRequest = new AdRequest.Builder().build();

        String adUnitId = context.getString(R.string.id_admob_rewarded);

        RewardedAd.load(context, adUnitId, adRequest, new RewardedLoadCallback(this));
    }


    public interface RewardedDismissListener {
    }

    public static final class InstanceHolder {
        public static final RewardedAdManager INSTANCE = new RewardedAdManager();
    }
}
