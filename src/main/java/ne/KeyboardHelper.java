/*
 * Hides the soft keyboard of an activity, using the window token of whichever view currently holds
 * focus.
 */
package ne;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Activity helpers.
 */
public final class KeyboardHelper {
    private KeyboardHelper() {
    }

    /** Run after a home tab switch: closes the soft keyboard an earlier page may have left open. */
    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        // With no focused view there is no window token to pass, so the keyboard is left as it is.
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
