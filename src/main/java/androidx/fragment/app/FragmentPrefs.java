/*
 * Static helpers with no state: an int preference read, a preferences lookup through a fragment's
 * context, and a two-string join.
 */
package androidx.fragment.app;

import android.content.SharedPreferences;

/** Typed preference helpers. */
public final class FragmentPrefs {
    private FragmentPrefs() {
    }

    public static Integer getInt(Integer defaultValue, SharedPreferences preferences, String key) {
        // The Integer default is unboxed, so null throws NullPointerException.
        return preferences.getInt(key, defaultValue);
    }

    /** The two messages are the null-check texts of the inlined calls; only name and mode count. */
    public static SharedPreferences getSharedPreferences(Fragment fragment, String contextMessage, String name, int mode, String preferencesMessage) {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // works only while it is attached.
        return fragment.requireContext().getSharedPreferences(name, mode);
    }

    /** The two-part string concatenation (app/network/NetworkCache). */
    public static String concat(String first, String second) {
        return first + second;
    }
}
