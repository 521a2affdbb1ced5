/*
 * A Kotlin no-argument function object that starts SmsSettingDetailActivity from the held
 * HomeActivity when invoked. It returns Unit, so it can be passed as a () -> Unit callback.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.content.Intent;

import com.valledex.flashalerts.ui.component.home.HomeActivity;
import com.valledex.flashalerts.ui.component.settingdetail.SmsSettingDetailActivity;

/** Opens the SMS setting detail screen. */
public final class OpenSmsSettingsAction extends Lambda implements Function0 {
    public final HomeActivity activity;

    public OpenSmsSettingsAction(HomeActivity activity) {
        // Arity 0 matches Function0.
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        activity.startActivity(new Intent(activity, SmsSettingDetailActivity.class));
        return Unit.INSTANCE;
    }
}
