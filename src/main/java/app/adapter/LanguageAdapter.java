/*
 * Binds Language rows from a list it shares with its caller rather than copies, inflating
 * item_language once per holder. Each bind sets both view states from the model's two flags, and
 * the adapter never changes those flags itself. A tap reaches select through an
 * ActionClickListener built at bind time. The listener alone decides what a pick does.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valledex.flashalerts.R;

import java.util.List;

import app.home.ActionClickListener;
import app.listener.OnLanguageSelectedListener;
import model.Language;

/**
 * Rows of the language list: flag and name; a row is activated while it is being picked
 * (rootSelected) and selected once the pick is made. A tap goes to the listener through select.
 */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {
    /** The rows shown; LanguageListCallback replaces its content and dispatches the diff. */
    public final List<Language> items;
    private final OnLanguageSelectedListener listener;

    /**
     * The list is kept by reference, so later changes show only after the adapter is notified of
     * them.
     */
    public LanguageAdapter(List<Language> items, OnLanguageSelectedListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row takes its layout params from the parent but is not attached to it, since
        // RecyclerView attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
        return new LanguageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LanguageViewHolder holder, int position) {
        Language language = items.get(position);
        holder.ivFlag.setImageResource(language.flag);
        holder.tvLanguage.setText(language.name);
        // Both states are set on every bind, so a recycled row drops the state of the language it
        // showed before.
        holder.itemView.setActivated(language.rootSelected);
        holder.itemView.setSelected(language.selected);
        // A new listener per bind carries this row's Language, so a recycled view reports the item
        // it now shows.
        holder.itemView.setOnClickListener(new ActionClickListener(9, this, language));
    }

    /** A row was tapped (app.home.ActionClickListener tag 9): the listener hears of it. */
    public void select(Language language) {
        listener.onItemSelected(language);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;

        final ImageView ivFlag;
        final TextView tvLanguage;

        LanguageViewHolder(View itemView) {
            super(itemView);
            // Both views are looked up once per holder, so binding does no view search.
            ivFlag = itemView.findViewById(R.id.ivFlag);
            tvLanguage = itemView.findViewById(R.id.tvLanguage);
        }
    }
}
