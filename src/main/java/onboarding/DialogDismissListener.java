package onboarding;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.valledex.flashalerts.ui.component.permission.PermissionActivity;

import ui.DialogState;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves two buttons, chosen by action: 0 only dismisses the dialog, and any
 * other value first clears the shared DialogState.shown flag.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final int action;
    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // Intrinsics throws if the dialog reference is null.
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                this.dialog.dismiss();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                // Cleared before dismissing, so code that reads DialogState.shown sees the dialog
                // as gone.
                DialogState.shown = false;
                this.dialog.dismiss();
                return;
            }
        }
    }
}
