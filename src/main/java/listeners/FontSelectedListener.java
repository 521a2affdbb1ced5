/*
 * Single callback that receives the chosen Font object itself rather than its position.
 */
package listeners;

import model.Font;

/**
 * Told which font of the LED scroller's font list was picked.
 */
public interface FontSelectedListener {
    void applyFont(Font font);
}
