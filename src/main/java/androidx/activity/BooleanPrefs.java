package androidx.activity;

import android.content.SharedPreferences;

/** App code that R8 outlined into this package: the typed preference read for a Boolean default. */
public final class BooleanPrefs {
    private BooleanPrefs() {
    }

    public static Boolean getBoolean(Boolean defaultValue, SharedPreferences preferences, String key) {
        return preferences.getBoolean(key, defaultValue);
    }

    /** The outlined ending of a data-class toString (app/gatekeeper/GateKeeper). */
    public static String appendAndClose(StringBuilder builder, boolean value, char last) {
        return builder.append(value).append(last).toString();
    }
}
