/*
 * Builds one immutable default map in the static initializer. Each key in the first array maps to
 * Boolean true, the second array's keys map to 1L, and the timing and version entries are set one
 * by one. getInstance only forwards to FirebaseRemoteConfig.getInstance.
 */
package config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's Remote Config access point and its in-app defaults: the value of every key the app
 * reads until a server value replaces it. Ads and native slots are on, interstitials follow rule 1
 * (time gaps in seconds), each screen uses its first layout case, and the installed version (30)
 * is current, so no update is asked for.
 */
public final class RemoteConfig {
    /**
     * Wrapped with unmodifiableMap, so put or remove throws UnsupportedOperationException. Numbers
     * are boxed Long, so a reader of this map gets Long, not Integer.
     */
    public static final Map<String, Object> DEFAULTS;

    static {
        Map<String, Object> map = new HashMap<>();
        String[] flags = {"is_show_inter_ads", "is_show_inter_splash", "is_show_open_ads", "is_show_native",
                "is_show_native_intro", "is_show_native_custom_light", "is_show_native_turn_on_for_notification",
                "is_show_native_guides", "is_show_native_text_flashlight", "is_show_native_flash",
                "is_show_native_glitter_light", "is_show_native_exit_dialog", "is_show_native_turn_on_for_call",
                "is_show_native_home", "is_show_native_flashlight_light", "is_show_native_install_call_success",
                "is_show_native_permission", "is_show_native_splash_alert", "is_show_native_splash_light",
                "is_show_native_turn_on_for_sms", "is_show_native_language", "is_show_native_light_bulbs",
                "is_show_native_sos_flash"};
        for (String flag : flags) {
            // A repeated flag would only overwrite true with true.
            map.put(flag, true);
        }
        map.put("rule_show_inter", 1L);
        map.put("distance_time_show_same_ads", 30L);
        map.put("distance_time_show_other_ads", 30L);
        map.put("time_click_action", 3L);
        map.put("minimum_version", 1L);
        map.put("current_version", 30L);
        String[] cases = {"screen_install_sms_success_case", "screen_install_notification_success_case",
                "screen_install_call_success_case", "screen_turn_on_for_call_case",
                "screen_turn_on_for_notification_case", "led_scroller_start_button_case"};
        for (String key : cases) {
            map.put(key, 1L);
        }
        DEFAULTS = Collections.unmodifiableMap(map);
    }

    private RemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        // No caching here; each call asks the Firebase library for its instance for the default
        // app.
        return FirebaseRemoteConfig.getInstance();
    }
}
