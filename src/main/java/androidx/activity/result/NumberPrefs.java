package androidx.activity.result;

import android.content.SharedPreferences;

/** App code that R8 outlined into this package: the typed preference read for an Integer default. */
public final class NumberPrefs {
    private NumberPrefs() {
    }

    public static Integer getInt(Number defaultValue, SharedPreferences preferences, String key) {
        return preferences.getInt(key, defaultValue.intValue());
    }

    /** The outlined three-part string concatenation (app/network/NetworkCache). */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
