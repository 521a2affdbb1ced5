/*
 * Runs as a no-argument Kotlin lambda. It saves the int 3 under the "is_first_run" key of the
 * private "app_prefs" preferences, then opens HomeActivity using the PermissionActivity it was
 * built with. It returns Unit when done.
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

public final class FirstRunHomeStarter extends Lambda implements Function0 {
    public final PermissionActivity activity;

    public FirstRunHomeStarter(PermissionActivity activity) {
        super(0);
        this.activity = activity;
    }

    // Stores the first-run state and opens the home screen.
    @Override
    public final Object invoke() {
        Context context = this.activity;
        Intrinsics.checkNotNullParameter(context, "context");
        // The preferences name and key must match wherever "is_first_run" is read back, or the
        // saved state is not found.
        SharedPreferences preferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(preferences, "context.getSharedPrefere…FS, Context.MODE_PRIVATE)");
        Number data = 3;
        Intrinsics.checkNotNullParameter(data, "data");
        SharedPreferences.Editor editor = preferences.edit();
        if ((Object) data instanceof String) {
            editor.putString("is_first_run", (String) (Object) data);
        } else {
            // The value 3 goes in through putInt.
            editor.putInt("is_first_run", data.intValue());
        }
        // The write is queued with apply rather than commit, so this call does not block on
        // storage.
        editor.apply();
        // Starting HomeActivity does not finish the PermissionActivity here.
        context.startActivity(new Intent(context, HomeActivity.class));
        return Unit.INSTANCE;
    }
}
