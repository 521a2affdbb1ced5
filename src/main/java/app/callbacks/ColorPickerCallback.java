/*
 * Passes the picked colour as an int, together with its position in the grid.
 */
package app.callbacks;

/**
 * Told which colour of a ColorPickerAdapter grid was picked, with its position.
 */
public interface ColorPickerCallback {
    void onColorSelected(int color, int position);
}
