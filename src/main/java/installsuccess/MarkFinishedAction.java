/*
 * Callback that records completion of the install-success flow by setting is_finish and then
 * next_action_flash_light to true in app_prefs. Each key is written through its own editor and
 * apply call. Only after both writes does it ask the activity to show home tab 3.
 */
package installsuccess;

import kotlin.Unit;

import android.content.Context;
import android.content.SharedPreferences;

import com.valledex.flashalerts.ui.component.installsuccess.InstallSucessActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MarkFinishedAction extends Lambda implements Function0 {
    public final InstallSucessActivity activity;

    public MarkFinishedAction(InstallSucessActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        InstallSucessActivity installSucessActivity = this.activity;
        Boolean value = Boolean.TRUE;
        Intrinsics.checkNotNullParameter(installSucessActivity, "context");
        Context context = installSucessActivity;
        SharedPreferences prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs, "context.getSharedPrefere…FS, Context.MODE_PRIVATE)");
        Intrinsics.checkNotNullParameter(value, "data");
        SharedPreferences.Editor edit = prefs.edit();
        // value is always Boolean.TRUE, so only the putBoolean branches run and both keys end up
        // true.
        if ((Object) value instanceof String) {
            edit.putString("is_finish", (String) (Object) value);
        } else if ((Object) value instanceof Integer) {
            edit.putInt("is_finish", ((Number) (Object) value).intValue());
        } else {
            edit.putBoolean("is_finish", true);
        }
        // apply commits to memory immediately and to disk asynchronously, so is_finish is already
        // set when the second editor opens.
        edit.apply();
        // Requesting app_prefs again in the same process returns the same named preferences, so
        // the second key lands alongside the first.
        SharedPreferences prefs2 = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs2, "context.getSharedPrefere…FS, Context.MODE_PRIVATE)");
        SharedPreferences.Editor edit2 = prefs2.edit();
        if ((Object) value instanceof String) {
            edit2.putString("next_action_flash_light", (String) (Object) value);
        } else if ((Object) value instanceof Integer) {
            edit2.putInt("next_action_flash_light", ((Number) (Object) value).intValue());
        } else {
            edit2.putBoolean("next_action_flash_light", true);
        }
        edit2.apply();
        // Runs after both apply calls, so any in-process read of these keys through app_prefs
        // already sees true.
        InstallSucessActivity.navigateToHomeTab(installSucessActivity, 3);
        return Unit.INSTANCE;
    }
}
