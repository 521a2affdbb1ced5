package installsuccess;

import ae.z_2;

import com.valledex.flashalerts.ui.component.installsuccess.InstallSucessActivity;

import me.a_2;

import navigation.NavigationEffects;

import ne.l_2;

public final class ApplyModeAction extends l_2 implements a_2 {
    public final InstallSucessActivity activity;

    public ApplyModeAction(InstallSucessActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Navigates home with tab argument 1; MarkFinishedAction passes 3.
        InstallSucessActivity.navigateToHomeTab(this.activity, 1);
        // Effects are applied after the navigation call.
        NavigationEffects.apply(this.activity);
        return z_2.a;
    }
}
