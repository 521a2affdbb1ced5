/*
 * Editor-action listener that reacts only to IME_ACTION_DONE: it hides the keyboard using the
 * edited view's window and takes focus away from that view.
 */
package ui.textled;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/**
 * The keyboard's Done key on the LED text input closes the keyboard.
 */
public final class InputEditorActionListener implements TextView.OnEditorActionListener {
    public final TextFlashFragment fragment;

    public InputEditorActionListener(TextFlashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            // Returning false leaves every other action to the default handling.
            return false;
        }
        InputMethodManager imm = (InputMethodManager) fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        view.clearFocus();
        // Returning true marks Done as consumed, so no further default action runs for it.
        return true;
    }
}
