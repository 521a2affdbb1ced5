/*
 * Runs as a no-argument Kotlin lambda. It writes the int 3 under "is_first_run" in the app's
 * private "app_prefs" preferences, starts HomeActivity from the stored PermissionActivity, and
 * returns Unit. It is handed to runWithInterstitial by PermissionClickListener.
 */
package onboarding;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.valledex.flashalerts.ui.component.home.HomeActivity;
import com.valledex.flashalerts.ui.component.permission.PermissionActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FirstRunHomeLauncher extends Lambda implements Function0 {
    public final PermissionActivity activity;

    public FirstRunHomeLauncher(PermissionActivity activity) {
        super(0);
        this.activity = activity;
    }

    // Stores the first-run state and opens the home screen.
    @Override
    public final Object invoke() {
        Context context = this.activity;
        Intrinsics.checkNotNullParameter(context, "context");
        // MODE_PRIVATE keeps the preferences file readable only by this app.
        SharedPreferences preferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(preferences, "context.getSharedPrefere…FS, Context.MODE_PRIVATE)");
        Number data = 3;
        Intrinsics.checkNotNullParameter(data, "data");
        SharedPreferences.Editor editor = preferences.edit();
        if ((Object) data instanceof String) {
            editor.putString("is_first_run", (String) (Object) data);
        } else {
            // The stored value is 3, written as an int.
            editor.putInt("is_first_run", data.intValue());
        }
        // apply commits asynchronously, so the activity starts without waiting for the write to
        // reach disk.
        editor.apply();
        // The PermissionActivity serves as the Context for the launch.
        context.startActivity(new Intent(context, HomeActivity.class));
        return Unit.INSTANCE;
    }
}
