/*
 * Wraps an AlertDialog so its dismissal can be passed anywhere a Runnable is accepted. The cast to
 * AppCompatDialog always holds, since the androidx AlertDialog extends it.
 */
package app.flash.listeners;

/**
 * Dismisses the dialog when run. Both kinds dismiss the same way.
 */
public final class DismissRunnable implements Runnable {
    public final int kind;
    public final androidx.appcompat.app.AlertDialog dialog;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((androidx.appcompat.app.AppCompatDialog) this.dialog).dismiss();
                return;
            default:
                ((androidx.appcompat.app.AppCompatDialog) this.dialog).dismiss();
                return;
        }
    }

    public DismissRunnable(androidx.appcompat.app.AlertDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }
}
