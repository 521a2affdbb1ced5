package ui;

import android.view.View;

import androidx.appcompat.app.b_2;

import kotlin.jvm.functions.Function0;

public final class PremiumDialogClickListener implements View.OnClickListener {

    public final int mode;
    public final b_2 dialog;
    public final Function0 premium;

    public PremiumDialogClickListener(b_2 dialog, Function0 function0, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.premium = function0;
    }


    @Override
    public final void onClick(View view) {
        // Both branches are identical, so mode does not change behavior.
        switch (mode) {
            case 0: {
                b_2 dialog = this.dialog;
                Function0 premium = this.premium;
                // Dismissed first so the dialog is gone before the premium callback runs and shows
                // anything next.
                dialog.dismiss();
                premium.invoke();
            }
            break;

            default: {
                b_2 dialog = this.dialog;
                Function0 premium = this.premium;
                dialog.dismiss();
                premium.invoke();
            }
            break;
        }
    }
}
