/*
 * Adds nothing of its own: the do-later button gets the same dismiss-then-act behaviour by passing
 * its arguments unchanged to CloseDialogClickListener.
 */
package util;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** "Do later" button of the optional update dialog: dismisses it, then runs the continue action. */
public final class DoLaterClickListener extends CloseDialogClickListener {
    public DoLaterClickListener(Dialog dialog, Function0<Unit> action, int mode) {
        super(dialog, action, mode);
    }
}
