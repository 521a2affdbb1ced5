/*
 * A single static flag shared by every dialog, so only one "showing" state exists per process.
 */
package ui;

/**
 * Whether one of the app's dialogs is showing; a dialog's dismiss button clears it.
 */
public final class DialogState {
    public static boolean shown;

    private DialogState() {
    }
}
