/*
 * Applies each new language list from LiveData to the activity's adapter: it computes a DiffUtil
 * diff between the adapter's current items and the new list, replaces the items in place, then
 * sends the minimal change notifications to the adapter.
 */
package com.valledex.flashalerts.ui.component.language;

import kotlin.Unit;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;

import app.adapter.LanguageAdapter;
import app.adapter.LanguageDiffCallback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import model.Language;

import java.util.List;

public final class LanguageListCallback extends Lambda implements Function1 {
    public final LanguageActivity activity;

    public LanguageListCallback(LanguageActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object list) {
        final List languages = (List) list;
        LanguageAdapter adapter = this.activity.languageAdapter;
        if (adapter != null) {
            Intrinsics.checkNotNullExpressionValue(languages, "languages");
            List<Language> oldList = adapter.items;
            final LanguageDiffCallback diffCallback = new LanguageDiffCallback(oldList, languages);
            
            // The diff must be computed before the clear below, since oldList is the adapter's own
            // item list and would otherwise already hold the new contents.
            final DiffUtil.DiffResult result = DiffUtil.calculateDiff(diffCallback);
            oldList.clear();
            oldList.addAll(languages);
            result.dispatchUpdatesTo(new AdapterListUpdateCallback(adapter));
        }
        return Unit.INSTANCE;
    }
}
