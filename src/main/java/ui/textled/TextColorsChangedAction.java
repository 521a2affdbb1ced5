/*
 * Kotlin one-argument function used as an observer: each emitted text colour palette is cast to
 * List and handed to the fragment's text colour adapter.
 */
package ui.textled;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows each new text colour palette of the view model in its list.
 */
public final class TextColorsChangedAction extends Lambda implements Function1 {
    public final TextFlashFragment fragment;

    public TextColorsChangedAction(TextFlashFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // The cast is unchecked; a value that is not a List throws ClassCastException before the
        // adapter sees it.
        fragment.textColorAdapter.submit((List) value);
        return Unit.INSTANCE;
    }
}
