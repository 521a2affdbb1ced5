package app.flash.listeners;

import com.valledex.flashalerts.ui.component.settings.SettingsActivity;

/**
 * Dismisses the dialog when run. Both kinds dismiss the same way; kind only picks which static
 * field is read first.
 */
public final class DismissRunnable implements Runnable {
    public final int kind;
    public final androidx.appcompat.app.AlertDialog dialog;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                int flag = HomeFragment.DEFAULT_FLAG;
                ((androidx.appcompat.app.AppCompatDialog) this.dialog).dismiss();
                return;
            default:
                int requestCode = SettingsActivity.REQUEST_CODE;
                ((androidx.appcompat.app.AppCompatDialog) this.dialog).dismiss();
                return;
        }
    }

    public DismissRunnable(androidx.appcompat.app.AlertDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }
}
