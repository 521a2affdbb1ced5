/*
 * Callback that runs the shared navigation effect on the install-success activity and then
 * finishes it. This ensures the effect is applied before the activity closes.
 */
package installsuccess;

import kotlin.Unit;

import com.valledex.flashalerts.ui.component.installsuccess.InstallSucessActivity;

import kotlin.jvm.functions.Function0;

import navigation.NavigationEffects;

import kotlin.jvm.internal.Lambda;

public final class FinishActivityAction extends Lambda implements Function0 {
    public final InstallSucessActivity activity;

    public FinishActivityAction(InstallSucessActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        NavigationEffects.apply(this.activity);
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
