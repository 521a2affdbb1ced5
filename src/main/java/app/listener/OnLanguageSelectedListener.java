/*
 * Single-method callback that receives the tapped Language.
 */
package app.listener;

import model.Language;

/**
 * Told when a row of the language list is tapped.
 */
public interface OnLanguageSelectedListener {
    void onItemSelected(Language language);
}
