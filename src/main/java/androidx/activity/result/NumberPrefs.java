/*
 * Static helpers with no state: an int preference read whose default may be any Number, and a
 * plain three-string join.
 */
package androidx.activity.result;

import android.content.SharedPreferences;

/** The typed preference read for an Integer default. */
public final class NumberPrefs {
    private NumberPrefs() {
    }

    public static Integer getInt(Number defaultValue, SharedPreferences preferences, String key) {
        // intValue narrows the default, so 2.9 or 2L becomes 2; a null default throws before the
        // read.
        return preferences.getInt(key, defaultValue.intValue());
    }

    /** The three-part string concatenation (app/network/NetworkCache). */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
