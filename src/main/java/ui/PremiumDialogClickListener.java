/*
 * Click handler that dismisses its dialog and then runs the premium callback. Mode 0 and every
 * other mode do the same two steps in that order, so the callback runs after the dialog is gone.
 */
package ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;

public final class PremiumDialogClickListener implements View.OnClickListener {

    public final int mode;
    public final AlertDialog dialog;
    public final Function0 premium;

    public PremiumDialogClickListener(AlertDialog dialog, Function0 premium, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.premium = premium;
    }


    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                dialog.dismiss();
                premium.invoke();
            }
            break;

            default: {
                dialog.dismiss();
                premium.invoke();
            }
            break;
        }
    }
}
