/*
 * Click handler that sets pref_key_app_auto_start to true in the pref_name preferences and then
 * opens a start-up settings screen by explicit component. Mode 0 opens one screen and any other
 * mode opens another. If opening fails, the error is printed and the click ends quietly.
 */
package ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

public final class AutoStartClickListener implements View.OnClickListener {

    public final int mode;
    public final Context context;

    public AutoStartClickListener(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                try {
                    // The flag is written before the screen is opened, so it is true even when no
                    // such screen exists on the device.
                    SharedPreferences prefs = context.getSharedPreferences("pref_name", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();

                    editor.putBoolean("pref_key_app_auto_start", true);
                    editor.apply();
                    try {
                        Intent intent = new Intent();
                        intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
                        context.startActivity(intent);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Rethrown only to reach the outer catch, which prints it again and
                        // returns, so a missing screen does not crash the click.
                        throw e;
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            }

            default: {
                try {
                    // Same steps as mode 0 with a different target component.
                    SharedPreferences prefs = context.getSharedPreferences("pref_name", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();

                    editor.putBoolean("pref_key_app_auto_start", true);
                    editor.apply();
                    try {
                        Intent intent = new Intent();
                        intent.setComponent(new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"));
                        context.startActivity(intent);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        throw e;
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            }
        }
    }
}
