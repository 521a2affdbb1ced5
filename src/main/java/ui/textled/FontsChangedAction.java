/*
 * Kotlin one-argument function used as an observer: each emitted font list is cast to List and
 * handed to the fragment's font adapter.
 */
package ui.textled;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows each new font list of the view model in its list.
 */
public final class FontsChangedAction extends Lambda implements Function1 {
    public final TextFlashFragment fragment;

    public FontsChangedAction(TextFlashFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // The cast is unchecked; a value that is not a List throws ClassCastException here.
        fragment.fontAdapter.submit((List) value);
        return Unit.INSTANCE;
    }
}
