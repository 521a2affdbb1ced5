/*
 * Maps each button's tag to a pattern mode number and routes it through unlockPattern.
 * FlashSelectListener also uses unlockPattern for police, so every locked pattern passes one
 * premium and network gate.
 */
package flashing;

import android.view.View;

import com.valledex.flashalerts.ui.component.carflashing.CarFlashingActivity;

import app.ads.PremiumPrefs;

/**
 * Fire truck (tag 0) and party (tag 1) buttons of the car flashing screen. Both patterns are
 * locked: premium starts them at once, otherwise the reward dialog unlocks them, which needs a
 * network.
 */
public final class FlashModeListener implements View.OnClickListener {
    public final CarFlashingActivity activity;
    public final int tag;

    public FlashModeListener(CarFlashingActivity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        switch (tag) {
            case 0:
                // Mode 0 is the fire truck pattern.
                unlockPattern(activity, 0);
                return;
            default:
                // Party is mode 2. Mode 1 (police) is sent from FlashSelectListener, so these
                // numbers must stay in step with startFlashPattern's cases.
                unlockPattern(activity, 2);
        }
    }

    /** Starts a locked pattern of CarFlashingActivity.startFlashPattern for premium users, else offers the reward dialog. */
    public static void unlockPattern(CarFlashingActivity activity, int mode) {
        // Reads the premium flag from the shared preferences under prefs_premium_key; an unset key
        // counts as not premium.
        if (PremiumPrefs.shared.getBoolean("prefs_premium_key", false)) {
            activity.startFlashPattern(mode);
        } else if (activity.isInternetAvailable()) {
            // Reached only when the user is not premium and is online. With no network the click
            // does nothing at all.
            activity.showAdDialog(mode);
        }
    }
}
