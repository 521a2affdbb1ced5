/*
 * RecyclerView adapter that shows one tinted icon per color and marks the item at selectedPosition
 * with a visible check view. Each holder wires its icon's clicks to a SettingsClickListener built
 * with 8, this adapter and the holder. The color list is held by reference, so changes to it or to
 * selectedPosition appear only when items are bound again.
 */
package app.prirevik;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.ColorPickerCallback;
import app.databinding.LightBulbItemBinding;
import app.flash.listeners.SettingsClickListener;

public final class ColorPickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public final ColorPickerCallback callback;
  public final List<Integer> colors;
  public int selectedPosition;

  public final class ColorViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE = 0;
    public final LightBulbItemBinding binding;

    public ColorViewHolder(LightBulbItemBinding binding) {
      super(binding.rootView);
      this.binding = binding;
      binding.ivIcon.setOnClickListener(new SettingsClickListener(8, ColorPickerAdapter.this, this));
    }
  }

  public ColorPickerAdapter(ColorPickerCallback callback, ArrayList colors, int selectedPosition) {
    this.callback = callback;
    this.colors = colors;
    this.selectedPosition = selectedPosition;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ColorViewHolder colorViewHolder = (ColorViewHolder) holder;
    int color = this.colors.get(position);
    LightBulbItemBinding binding = colorViewHolder.binding;
    // Compares the holder's absolute adapter position with selectedPosition. Exactly one item
    // shows the marker while selectedPosition is in range, and none does when it is out of range,
    // for example -1.
    binding.ivSelected.setVisibility(colorViewHolder.getAbsoluteAdapterPosition() == this.selectedPosition ? View.VISIBLE : View.GONE);
    // The color lives in the tint rather than the drawable, so one icon resource serves every
    // entry.
    binding.ivIcon.setBackgroundTintList(ColorStateList.valueOf(color));
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    LightBulbItemBinding binding = LightBulbItemBinding.inflate(
        LayoutInflater.from(viewGroup.getContext()), viewGroup);
    return new ColorViewHolder(binding);
  }

  @Override
  public final int getItemCount() {
    return this.colors.size();
  }
}
