/*
 * Two callbacks, one per palette; both pass the chosen position and the colour as a hex string.
 */
package listeners;

/**
 * Told which text or background colour of the LED scroller palettes was picked.
 */
public interface ColorSelectedListener {
    void onTextColorPicked(int position, String hex);

    void onBackgroundColorPicked(int position, String hex);
}
