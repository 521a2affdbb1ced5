/*
 * Keeps a flat list of fonts, rebuilt wholesale by submit, and shows each one as a padded TextView
 * built in code. Binding reads the Font's name, typeface and selected flag. select only forwards
 * the font to the FontSelectedListener. The adapter never changes the selected flags and never
 * redraws after select, so the highlight moves only when a new list is submitted.
 */
package adapters;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.home.ActionClickListener;
import listeners.FontSelectedListener;
import model.Font;

/**
 * Adapter of the LED scroller's fonts: each name is drawn in its own typeface, the selected one
 * highlighted. A tap goes through ActionClickListener tag 7 to select.
 */
public final class FontListAdapter extends RecyclerView.Adapter<FontListAdapter.FontListViewHolder> {
    public final FontSelectedListener listener;
    public final List<Font> fonts = new ArrayList<>();

    public FontListAdapter(FontSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Clears before adding, so a null list leaves the adapter empty rather than unchanged.
     */
    public final void submit(List<Font> list) {
        fonts.clear();
        if (list != null) {
            fonts.addAll(list);
        }
        notifyDataSetChanged();
    }

    public final void select(Font font) {
        listener.applyFont(font);
    }

    @Override
    public FontListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // The padding is 12 dp on every side: 36 px at density 3.0.
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setTextSize(16f);
        return new FontListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FontListViewHolder holder, int position) {
        Font font = fonts.get(position);
        TextView view = (TextView) holder.itemView;
        // Strips only the last extension: "Digital.ttf" shows as "Digital", "a.b.otf" as "a.b",
        // and a name without a dot is unchanged.
        view.setText(font.name.replaceFirst("\\.[^.]*$", ""));
        view.setTypeface(font.typeface);
        view.setSelected(font.selected);
        // Both the colour and the selected state are set on every bind, so a recycled row never
        // keeps the previous font's highlight.
        view.setTextColor(font.selected ? Color.parseColor("#74CB2D") : Color.WHITE);
        // A new listener per bind carries this row's Font, so a recycled view reports the font it
        // now shows.
        view.setOnClickListener(new ActionClickListener(7, this, font));
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }

    public static final class FontListViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;

        public FontListViewHolder(TextView itemView) {
            super(itemView);
        }
    }
}
