package installsuccess;

import ae.z_2;

import com.valledex.flashalerts.ui.component.installsuccess.InstallSucessActivity;

import me.a_2;

import navigation.NavigationEffects;

import ne.l_2;

/**
 * Applies navigation effects and then finishes the install-success activity.
 */
public final class FinishActivityAction extends l_2 implements a_2 {
    public final InstallSucessActivity activity;

    public FinishActivityAction(InstallSucessActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = InstallSucessActivity.DEFAULT_FLAG;
        // Effects are applied before finish() is called on the activity.
        NavigationEffects.apply(this.activity);
        this.activity.finish();
        return z_2.a;
    }
}
