/*
 * Callback that starts the demo call screen through the install-success activity's result launcher
 * rather than startActivity. Launching this way routes the demo screen's result back to the
 * callback the activity registered. It then applies the shared navigation effect.
 */
package installsuccess;

import kotlin.Unit;

import android.content.Intent;

import com.valledex.flashalerts.ui.component.democall.DemoCallActivity;
import com.valledex.flashalerts.ui.component.installsuccess.InstallSucessActivity;

import kotlin.jvm.functions.Function0;

import navigation.NavigationEffects;

import kotlin.jvm.internal.Lambda;

public final class OpenDemoCallAction extends Lambda implements Function0 {
    public final InstallSucessActivity activity;

    public OpenDemoCallAction(InstallSucessActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        InstallSucessActivity installSucessActivity = this.activity;
        installSucessActivity.resultLauncher.launch(new Intent(installSucessActivity, DemoCallActivity.class));
        NavigationEffects.apply(installSucessActivity);
        return Unit.INSTANCE;
    }
}
