package app.flash.listeners;

import com.valledex.flashalerts.ui.component.settings.SettingsActivity;

/**
 * Dismisses the dialog when run. Both branches end in the same dismiss(), so the action value only
 * picks which branch runs.
 */
public final class DismissDialogTask implements Runnable {

    public final int action;
    public final androidx.appcompat.app.AlertDialog dialog;

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                int i = HomeFragment.DEFAULT_FLAG;
                this.dialog.dismiss();
                return;
            default:
                int i2 = SettingsActivity.REQUEST_CODE;
                this.dialog.dismiss();
                return;
        }
    }

    public DismissDialogTask(androidx.appcompat.app.AlertDialog dialog, int i) {
        this.action = i;
        this.dialog = dialog;
    }
}
