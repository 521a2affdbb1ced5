package app.home;

import ae.z_2;

import android.content.Intent;

import com.valledex.flashalerts.ui.component.home.HomeActivity;
import com.valledex.flashalerts.ui.component.settingdetail.SmsSettingDetailActivity;

/** Opens the SMS setting detail screen. */
public final class OpenSmsSettingsAction extends ne.l_2 implements me.a_2 {
    public final HomeActivity activity;

    public OpenSmsSettingsAction(HomeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // Explicit intent started from an activity context, so no new-task flag is needed to
        // launch it.
        activity.startActivity(new Intent(activity, SmsSettingDetailActivity.class));
        return z_2.a;
    }
}
