/*
 * Callback that logs a click_turn_on_for_sms analytics event with an empty bundle and stores false
 * under first_recommend in app_prefs. It then opens the SMS setting detail screen and finally runs
 * the shared navigation effect, in that order on every invocation.
 */
package installsuccess;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.valledex.flashalerts.ui.component.installsuccess.InstallSucessActivity;
import com.valledex.flashalerts.ui.component.settingdetail.SmsSettingDetailActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.functions.Function0;

import navigation.NavigationEffects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EnableSmsAction extends Lambda implements Function0 {
    public final InstallSucessActivity activity;

    public EnableSmsAction(InstallSucessActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Context context = this.activity;
        Intrinsics.checkNotNullParameter(context, "context");
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(analytics, "getInstance(context)");
        Bundle bundle = new Bundle();
        analytics.logEvent("click_turn_on_for_sms", bundle);
        Boolean data = Boolean.FALSE;
        SharedPreferences prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs, "context.getSharedPrefere…FS, Context.MODE_PRIVATE)");
        Intrinsics.checkNotNullParameter(data, "data");
        SharedPreferences.Editor edit = prefs.edit();
        // data is always Boolean.FALSE, so only the putBoolean branch runs and the String and
        // Integer branches are never taken.
        if ((Object) data instanceof String) {
            edit.putString("first_recommend", (String) (Object) data);
        } else if ((Object) data instanceof Integer) {
            edit.putInt("first_recommend", ((Number) (Object) data).intValue());
        } else {
            edit.putBoolean("first_recommend", false);
        }
        // apply updates the in-memory preferences at once and writes to disk asynchronously, so
        // the value is visible in-process before the next screen starts.
        edit.apply();
        context.startActivity(new Intent(context, SmsSettingDetailActivity.class));
        NavigationEffects.apply(context);
        return Unit.INSTANCE;
    }
}
