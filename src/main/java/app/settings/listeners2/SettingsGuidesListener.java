/*
 * Handles two settings clicks chosen by action: action 0 opens the guides screen through the
 * interstitial launch helper, and any other value opens the privacy policy page via
 * activity.openUrl.
 */
package app.settings.listeners2;

import android.content.Intent;
import android.view.View;

import com.valledex.flashalerts.ui.component.guides.GuidesActivity;
import com.valledex.flashalerts.ui.component.settings.SettingsActivity;

import app.ads.ActivityAdExtensions;

public final class SettingsGuidesListener implements View.OnClickListener {
    public final int action;
    public final SettingsActivity activity;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // The shared awaitingResult flag is set before launching, so repeated taps are
                // ignored while it stays set.
                if (activity.awaitingResult) {
                } else {
                    activity.awaitingResult = true;
                    ActivityAdExtensions.launchWithInterstitial(activity, new Intent(activity, GuidesActivity.class));
                }
                return;
            default:
                activity.openUrl("https://privacy-policy.example/");
                return;
        }
    }

    public SettingsGuidesListener(SettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
