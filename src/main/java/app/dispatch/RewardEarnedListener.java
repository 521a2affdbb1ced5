/*
 * Logs the reward's amount and type under RewardedAdManager's log tag when the user earns it. It
 * grants nothing itself and does the same whatever tag it was built with.
 */
package app.dispatch;

import android.util.Log;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.ads.RewardedAdManager;

/**
 * Reward listener handed to RewardedAd.show. Tag 12 (car flashing) only logs the reward: the
 * pattern is started when the ad is dismissed (RewardedFullScreenCallback).
 */
public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final int tag;

    public RewardEarnedListener(int tag) {
        this.tag = tag;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        Log.d(RewardedAdManager.TAG, "User earned " + rewardItem.getAmount() + " " + rewardItem.getType());
    }
}
