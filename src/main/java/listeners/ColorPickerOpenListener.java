/*
 * Single callback for opening a colour picker; position indexes a palette and the flag picks text
 * or background.
 */
package listeners;

/**
 * Opens the colour wheel for the palette entry at position, for the text or the background.
 */
public interface ColorPickerOpenListener {
    void showColorPickerDialog(int position, boolean isTextColor);
}
