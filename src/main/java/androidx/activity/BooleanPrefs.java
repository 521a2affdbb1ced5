/*
 * Static helpers with no shared state: a boolean preference read, and the closing step of a
 * toString builder.
 */
package androidx.activity;

import android.content.SharedPreferences;

/** The typed preference read for a Boolean default. */
public final class BooleanPrefs {
    private BooleanPrefs() {
    }

    public static Boolean getBoolean(Boolean defaultValue, SharedPreferences preferences, String key) {
        // The Boolean default is unboxed, so a null default throws NullPointerException even when
        // the key exists.
        return preferences.getBoolean(key, defaultValue);
    }

    /** The ending of a data-class toString (app/gatekeeper/GateKeeper). */
    public static String appendAndClose(StringBuilder builder, boolean value, char last) {
        return builder.append(value).append(last).toString();
    }
}
