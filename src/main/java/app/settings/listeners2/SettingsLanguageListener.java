/*
 * Handles two settings clicks chosen by action: action 0 opens the language screen through the
 * interstitial launch helper, and any other value starts the premium screen from inside an
 * interstitial callback.
 */
package app.settings.listeners2;

import android.content.Intent;
import android.view.View;

import com.valledex.flashalerts.ui.component.language.LanguageActivity;
import com.valledex.flashalerts.ui.component.premium.PremiumActivity;
import com.valledex.flashalerts.ui.component.settings.SettingsActivity;

import app.ads.ActivityAdExtensions;

import kotlin.Unit;

public final class SettingsLanguageListener implements View.OnClickListener {
    public final int action;
    public final SettingsActivity activity;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // Only the language launch checks and sets the shared awaitingResult flag; while
                // the flag is set, the tap does nothing.
                if (activity.awaitingResult) {
                } else {
                    activity.awaitingResult = true;
                    ActivityAdExtensions.launchWithInterstitial(activity, new Intent(activity, LanguageActivity.class));
                }
                return;
            default:
                // The premium path does not consult awaitingResult; PremiumActivity is started
                // from the callback given to the helper.
                ActivityAdExtensions.runWithInterstitial(activity, () -> {
                    activity.startActivity(new Intent(activity, PremiumActivity.class));
                    return Unit.INSTANCE;
                });
                return;
        }
    }

    public SettingsLanguageListener(SettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
