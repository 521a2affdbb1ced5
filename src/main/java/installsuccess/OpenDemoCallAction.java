package installsuccess;

import ae.z_2;

import android.content.Intent;

import com.valledex.flashalerts.ui.component.democall.DemoCallActivity;
import com.valledex.flashalerts.ui.component.installsuccess.InstallSucessActivity;

import me.a_2;

import navigation.NavigationEffects;

import ne.l_2;

/**
 * Opens the demo call screen but, unlike FinishActivityAction, leaves this activity open.
 */
public final class OpenDemoCallAction extends l_2 implements a_2 {
    public final InstallSucessActivity activity;

    public OpenDemoCallAction(InstallSucessActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        InstallSucessActivity installSucessActivity = this.activity;
        // Launched through the activity's resultLauncher rather than startActivity.
        installSucessActivity.resultLauncher.a(new Intent(installSucessActivity, DemoCallActivity.class));
        NavigationEffects.apply(installSucessActivity);
        return z_2.a;
    }
}
