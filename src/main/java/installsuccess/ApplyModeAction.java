/*
 * No-argument callback that calls navigateToHomeTab on the install-success activity with tab 1. It
 * then runs the shared navigation effect on that activity and returns Unit.
 */
package installsuccess;

import kotlin.Unit;

import com.valledex.flashalerts.ui.component.installsuccess.InstallSucessActivity;

import kotlin.jvm.functions.Function0;

import navigation.NavigationEffects;

import kotlin.jvm.internal.Lambda;

public final class ApplyModeAction extends Lambda implements Function0 {
    public final InstallSucessActivity activity;

    public ApplyModeAction(InstallSucessActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        InstallSucessActivity.navigateToHomeTab(this.activity, 1);
        NavigationEffects.apply(this.activity);
        return Unit.INSTANCE;
    }
}
