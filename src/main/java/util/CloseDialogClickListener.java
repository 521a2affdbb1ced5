/*
 * Click listener that dismisses its dialog and then invokes the action.
 */
package util;

import android.app.Dialog;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Close button of the optional update dialog: dismisses it, then runs the continue action.
 * DoLaterClickListener does the same for the "do later" button.
 */
public class CloseDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Function0<Unit> action;
    public final int mode;

    public CloseDialogClickListener(Dialog dialog, Function0<Unit> action, int mode) {
        this.dialog = dialog;
        this.action = action;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // The dismiss comes first, so the action always runs with the dialog already gone.
        dialog.dismiss();
        action.invoke();
    }
}
