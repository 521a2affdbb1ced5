/*
 * Runnable that dismisses the given dialog when it runs; every action value leads to the same
 * dismiss call.
 */
package app.flash.listeners;

public final class DismissDialogTask implements Runnable {

    /**
     * Set by callers such as ActionClickListener, which passes 1.
     */
    public final int action;
    public final androidx.appcompat.app.AlertDialog dialog;

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }

    public DismissDialogTask(androidx.appcompat.app.AlertDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }
}
