/*
 * Back-press handler, enabled from construction. It replaces the default back behavior by handing
 * a FinishActivityAction for the install-success activity to the interstitial helper.
 */
package installsuccess;

import app.ads.ActivityAdExtensions;

import androidx.activity.OnBackPressedCallback;

import com.valledex.flashalerts.ui.component.installsuccess.InstallSucessActivity;

public final class InstallSuccessBackCallback extends OnBackPressedCallback {
    public final InstallSucessActivity activity;

    public InstallSuccessBackCallback(InstallSucessActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        InstallSucessActivity installSucessActivity = this.activity;
        ActivityAdExtensions.runWithInterstitial(installSucessActivity, new FinishActivityAction(installSucessActivity));
    }
}
