/*
 * DiffUtil asks for both sizes, then compares positions pairwise. Key and country together
 * identify a row, so a language can be matched across the two lists even after it moves. Content
 * equality is left to Language.equals.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import model.Language;

/**
 * Diff of two language lists: a row is the same language when key and country match, and
 * unchanged when its flags match too.
 */
public final class LanguageDiffCallback extends DiffUtil.Callback {
    private final List<Language> oldList;
    private final List<Language> newList;

    public LanguageDiffCallback(List<Language> oldList, List<Language> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Language oldItem = oldList.get(oldItemPosition);
        Language newItem = newList.get(newItemPosition);
        // A null key or country on the old item throws NullPointerException; on the new item it
        // only makes the rows differ.
        return oldItem.key.equals(newItem.key) && oldItem.country.equals(newItem.country);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
    }
}
