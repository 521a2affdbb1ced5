/*
 * Every method reads or writes the single static SharedPreferences and ignores its Context
 * argument. shouldShowPremiumAd combines a 15-second cooldown shared by both sources, read from
 * show_premium_time, with a block flag per source; setPremiumByInter and setPremiumByFeature write
 * those flags. Writes use apply, so later reads see the new values at once while the disk write
 * happens in the background.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static access to ad preferences. shared must be assigned before any method runs, or each one
 * throws NullPointerException.
 */
public final class PremiumPrefs {

    public static SharedPreferences shared;


    public static boolean shouldShowPremiumAd(Context context, boolean fromInter) {
        // Allowed only 15 s after the last recorded show. A missing timestamp reads as 0, so the
        // first check passes. Each source is then blocked by its own flag.
        boolean premiumByEitherInOrCount = System.currentTimeMillis() - shared.getLong("show_premium_time", 0L) >= 15000;
        if (fromInter) {
            // fromInter chooses which flag can block; the other flag is not read.
            if (premiumByEitherInOrCount && !shared.getBoolean("show_premium_by_inter", false)) {
                return true;
            }
            return false;
        }
        if (premiumByEitherInOrCount && !shared.getBoolean("show_premium_by_feature", false)) {
            return true;
        }
        return false;

    }
    /**
     * A null num adds one to the stored count, where a missing count is 0. A given num overwrites
     * it.
     */
    public static void updateClickInterCount(Context context, Integer num) {
        // Passing 0 resets the count; with null a stored 4 becomes 5.
        if (num != null) {
            shared.edit().putInt("click_inter_count", num.intValue()).apply();
        } else {
            shared
                    .edit().putInt("click_inter_count", shared.getInt("click_inter_count", 0) + 1).apply();
        }
    }

    /**
     * true blocks the non-inter source in shouldShowPremiumAd until false is written back.
     */
    public static void setPremiumByFeature(Context context, boolean value) {
        shared.edit().putBoolean("show_premium_by_feature", value).apply();
    }

    /**
     * true blocks the inter source in shouldShowPremiumAd until false is written back.
     */
    public static void setPremiumByInter(Context context, boolean value) {
        shared.edit().putBoolean("show_premium_by_inter", value).apply();
    }

    /**
     * Same rule as updateClickInterCount, applied to the feature counter.
     */
    public static void updateFeatureUseCount(Context context, Integer num) {
        if (num != null) {
            shared.edit().putInt("use_feature_count", num.intValue()).apply();
        } else {
            shared
                    .edit().putInt("use_feature_count", shared.getInt("use_feature_count", 0) + 1).apply();
        }
    }
}
