/*
 * Starts or stops AppService after the device finishes booting, according to a saved on/off
 * setting. For a boot broadcast it reads the boolean "status_turn_on_flash_all" from the private
 * "app_prefs" store. When the setting is true it starts the service, and when it is false or
 * absent it stops the service. Any other broadcast does nothing.
 */
package com.valledex.flashalerts.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.activity.result.NumberPrefs;

import com.valledex.flashalerts.service.AppService;

import androidx.core.content.ContextCompat;

import kotlin.text.StringsKt;

public final class Receiver extends BroadcastReceiver {

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // The action only has to begin with the boot-completed action string, so every other
        // broadcast skips the whole body.
        if (StringsKt.startsWith(intent != null ? intent.getAction() : null, "android.intent.action.BOOT_COMPLETED", false)) {
            if (context == null) {
                return;
            }
            SharedPreferences sharedPreferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
            // Typed preference read; the branch taken follows the type of the default value
            Object value = Boolean.FALSE;
            // The default here is Boolean.FALSE, so the getBoolean branch is the one that runs,
            // and a key that was never saved reads as false.
            if (value instanceof String) {
                String string = sharedPreferences.getString("status_turn_on_flash_all", (String) value);
                if (string != null) {
                    value = string;
                }
            } else if (value instanceof Integer) {
                value = NumberPrefs.getInt((Number) value, sharedPreferences, "status_turn_on_flash_all");
            } else if (value instanceof Boolean) {
                value = sharedPreferences.getBoolean("status_turn_on_flash_all", false);
            }
            boolean flashEnabled = (Boolean) value;
            if (flashEnabled) {
                // From API 26 on, a service started while the app is in the background has to go
                // through startForegroundService. The platform then expects the service to call
                // startForeground soon after.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ContextCompat.startForegroundService(context, new Intent(context, AppService.class));
                    return;
                } else {
                    context.startService(new Intent(context, AppService.class));
                    return;
                }
            }
            // Reached whenever the setting reads false, so turning the setting off also stops any
            // instance of the service that is still running.
            context.stopService(new Intent(context, AppService.class));
        }
    }

}
