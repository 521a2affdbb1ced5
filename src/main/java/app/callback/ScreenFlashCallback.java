/*
 * Single-method listener; the implementer decides what the chosen ScreenFlash does.
 */
package app.callback;

import model.ScreenFlash;

/**
 * Told which entry of the screen-light menu was picked.
 */
public interface ScreenFlashCallback {
    void onScreenFlashSelected(ScreenFlash screenFlash);
}
