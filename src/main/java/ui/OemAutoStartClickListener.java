/*
 * Click handler that sets pref_key_app_auto_start to true in the pref_name preferences and then
 * tries to open a start-up settings screen by explicit component. Mode 0 and every other mode each
 * walk their own list of three components in order. Each attempt writes the flag again, and if
 * startActivity throws, the error is printed and the next component is tried. After the third
 * failure the click just returns, so nothing is thrown to the caller, and the flag stays true
 * whether or not a screen opened.
 */
package ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

public final class OemAutoStartClickListener implements View.OnClickListener {

    public final int mode;
    public final Context context;

    public OemAutoStartClickListener(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                try {
                    // Writing before startActivity means the flag is set even if this and every
                    // later attempt fail.
                    SharedPreferences prefs = context.getSharedPreferences("pref_name", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();

                    editor.putBoolean("pref_key_app_auto_start", true);
                    editor.apply();
                    try {
                        Intent intent = new Intent();
                        intent.setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"));
                        // On success the method returns at once, so the later targets are not
                        // tried.
                        context.startActivity(intent);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Rethrown so the enclosing catch runs, and that catch starts the second
                        // attempt.
                        throw e;
                    }
                } catch (Exception e2) {
                    // Second target for mode 0, reached only when the first startActivity threw.
                    e2.printStackTrace();
                    try {
                        SharedPreferences prefs = context.getSharedPreferences("pref_name", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();

                        editor.putBoolean("pref_key_app_auto_start", true);
                        editor.apply();
                        try {
                            Intent intent = new Intent();
                            intent.setComponent(new ComponentName("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity"));
                            context.startActivity(intent);
                            return;
                        } catch (Exception e4) {
                            e4.printStackTrace();
                            // Passes the failure to the catch that tries the third target.
                            throw e4;
                        }
                    } catch (Exception e5) {
                        // Third and last target for mode 0.
                        e5.printStackTrace();
                        try {
                            SharedPreferences prefs = context.getSharedPreferences("pref_name", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = prefs.edit();

                            editor.putBoolean("pref_key_app_auto_start", true);
                            editor.apply();
                            try {
                                Intent intent = new Intent();
                                intent.setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity"));
                                context.startActivity(intent);
                                return;
                            } catch (Exception e7) {
                                e7.printStackTrace();
                                // Sent to the last catch, which ends the chain.
                                throw e7;
                            }
                        } catch (Exception e8) {
                            // All three mode 0 targets failed, so the error is printed and the
                            // click ends without opening anything.
                            e8.printStackTrace();
                            return;
                        }
                    }
                }
            }

            // Every mode other than 0 lands here; mode 0 never falls through, because each of its
            // paths returns.
            default:
                try {
                    SharedPreferences prefs = context.getSharedPreferences("pref_name", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();

                    editor.putBoolean("pref_key_app_auto_start", true);
                    editor.apply();
                    try {
                        Intent intent = new Intent();
                        // First target for the other modes; it and the next two are tried in the
                        // same fail-then-next pattern as mode 0.
                        intent.setComponent(new ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"));
                        context.startActivity(intent);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        // As in mode 0, the rethrow hands control to the next attempt.
                        throw e;
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                    try {
                        SharedPreferences prefs = context.getSharedPreferences("pref_name", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();

                        editor.putBoolean("pref_key_app_auto_start", true);
                        editor.apply();
                        try {
                            Intent intent = new Intent();
                            // Second target, tried after the first startActivity threw.
                            intent.setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
                            context.startActivity(intent);
                            return;
                        } catch (Exception e4) {
                            e4.printStackTrace();
                            throw e4;
                        }
                    } catch (Exception e5) {
                        e5.printStackTrace();
                        try {
                            SharedPreferences prefs = context.getSharedPreferences("pref_name", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = prefs.edit();

                            editor.putBoolean("pref_key_app_auto_start", true);
                            editor.apply();
                            try {
                                Intent intent = new Intent();
                                // Third target; if it also fails, the catch below prints the error
                                // and returns.
                                intent.setComponent(new ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager"));
                                context.startActivity(intent);
                                return;
                            } catch (Exception e7) {
                                e7.printStackTrace();
                                throw e7;
                            }
                        } catch (Exception e8) {
                            // No target worked, so the error is printed and the click returns
                            // quietly.
                            e8.printStackTrace();
                            return;
                        }
                    }
                }
        }
    }
}
