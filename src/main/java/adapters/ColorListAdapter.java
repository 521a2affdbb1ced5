/*
 * Holds the swatch list and binds each entry to a square TextView built in code, with no layout
 * file. submit replaces the whole list and redraws every row. A tap reads the row's current
 * position and passes it, with the colour's hex, to the fragment. isTextColor, fixed by the
 * subclass, chooses between the text and background callbacks.
 */
package adapters;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import model.ColorText;
import ui.textled.TextFlashFragment;

/**
 * A palette of the LED scroller: one swatch per colour, a tick on the selected one. A tap picks
 * the colour; the entry without a colour ("+") opens the colour wheel instead.
 */
public abstract class ColorListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final TextFlashFragment fragment;
    public final boolean isTextColor;
    /**
     * The list that submit refills; the positions passed to the fragment index into it.
     */
    public final List<ColorText> colors = new ArrayList<>();

    protected ColorListAdapter(TextFlashFragment fragment, boolean isTextColor) {
        this.fragment = fragment;
        this.isTextColor = isTextColor;
    }

    public final void submit(List<ColorText> list) {
        colors.clear();
        if (list != null) {
            colors.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // The swatch side is 40 dp in pixels: 120 px at density 3.0, with a fifth of that (24 px)
        // as end margin.
        int size = (int) (40 * parent.getResources().getDisplayMetrics().density);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMarginEnd(size / 5);
        view.setLayoutParams(params);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(18f);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ColorText item = colors.get(position);
        TextView view = (TextView) holder.itemView;
        // An empty hex marks the custom entry, which is painted grey instead of being parsed.
        boolean custom = item.hex.length() == 0;
        // Every other entry must hold a hex string that Color.parseColor accepts, such as #FF0000;
        // anything else throws while the row is bound.
        int color = custom ? Color.GRAY : Color.parseColor(item.hex);
        view.setBackgroundColor(color);
        // The tick contrasts with the swatch: a white swatch (luminance 1.0) gets black text, a
        // black one (0.0) white text.
        view.setTextColor(Color.luminance(color) > 0.5f ? Color.BLACK : Color.WHITE);
        // Selection wins over the custom marker, so a selected custom entry shows the tick, not
        // "+".
        view.setText(item.selected ? "\u2713" : custom ? "+" : "");
        view.setSelected(item.selected);
        view.setOnClickListener(v -> {
            // The position is read at tap time, not captured at bind time, so it stays right after
            // rows move; it is -1 once the row has left the adapter.
            int at = holder.getAbsoluteAdapterPosition();
            if (custom) {
                fragment.showColorPickerDialog(at, isTextColor);
            } else if (isTextColor) {
                fragment.onTextColorPicked(at, item.hex);
            } else {
                fragment.onBackgroundColorPicked(at, item.hex);
            }
        });
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }
}
