package installsuccess;

import ae.z_2;

import android.content.Context;
import android.content.SharedPreferences;

import com.valledex.flashalerts.ui.component.installsuccess.InstallSucessActivity;

import me.a_2;

import ne.k_2;
import ne.l_2;

/**
 * Marks the flow finished, flags the next flash-light action and goes home.
 */
public final class MarkFinishedAction extends l_2 implements a_2 {
    public final InstallSucessActivity activity;

    public MarkFinishedAction(InstallSucessActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        InstallSucessActivity installSucessActivity = this.activity;
        Boolean bool = Boolean.TRUE;
        k_2.e(installSucessActivity, "context");
        Context context = installSucessActivity;
        SharedPreferences prefs = context.getSharedPreferences("app_prefs", 0);
        k_2.d(prefs, "context.getSharedPrefere…FS, Context.MODE_PRIVATE)");
        k_2.e(bool, "data");
        SharedPreferences.Editor edit = prefs.edit();
        // bool is always Boolean.TRUE, so only the putBoolean branches run and both keys end up
        // true.
        if ((Object) bool instanceof String) {
            edit.putString("is_finish", (String) (Object) bool);
        } else if ((Object) bool instanceof Integer) {
            edit.putInt("is_finish", ((Number) (Object) bool).intValue());
        } else {
            edit.putBoolean("is_finish", true);
        }
        edit.apply();
        // A second editor on the same app_prefs file; each apply() is visible in memory
        // immediately.
        SharedPreferences prefs2 = context.getSharedPreferences("app_prefs", 0);
        k_2.d(prefs2, "context.getSharedPrefere…FS, Context.MODE_PRIVATE)");
        SharedPreferences.Editor edit2 = prefs2.edit();
        if ((Object) bool instanceof String) {
            edit2.putString("next_action_flash_light", (String) (Object) bool);
        } else if ((Object) bool instanceof Integer) {
            edit2.putInt("next_action_flash_light", ((Number) (Object) bool).intValue());
        } else {
            edit2.putBoolean("next_action_flash_light", true);
        }
        edit2.apply();
        InstallSucessActivity installSucessActivity2 = this.activity;
        // Unlike the other actions, no NavigationEffects.apply follows this navigation.
        InstallSucessActivity.navigateToHomeTab(installSucessActivity2, 3);
        return z_2.a;
    }
}
