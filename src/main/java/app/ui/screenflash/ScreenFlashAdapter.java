/*
 * Shows a list of ScreenFlash items as rows, each with a name, an icon and a background image.
 * onCreateViewHolder inflates the row layout and checks that its three child views exist.
 * onBindViewHolder fills those views from the item at the given position. A click on a row's
 * background goes to an ActionClickListener built with the code 5, this adapter and the holder.
 */
package app.ui.screenflash;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ScreenFlashCallback;
import app.databinding.ItemScreenFlashBinding;
import app.home.ActionClickListener;

import com.valledex.flashalerts.R;

import androidx.appcompat.content.res.AppCompatResources;

import androidx.viewbinding.ViewBindings;

import model.ScreenFlash;

import java.util.ArrayList;
import java.util.List;

public final class ScreenFlashAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public final ScreenFlashCallback callback;
    public final List<ScreenFlash> screenFlashes;
    
    public ScreenFlashAdapter(final ScreenFlashCallback callback, final ArrayList list) {
        super();
        this.callback = callback;
        // The cast does not copy, so the adapter reads the caller's list, including any later
        // change to it.
        this.screenFlashes = (List<ScreenFlash>)list;
    }
    
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ScreenFlashViewHolder viewHolder = (ScreenFlashViewHolder)holder;
        final ScreenFlash screenFlash = this.screenFlashes.get(position);
        final ItemScreenFlashBinding binding = viewHolder.binding;
        binding.tvName.setText(screenFlash.name);
        final ConstraintLayout root = binding.rootView;
        final Drawable drawable = AppCompatResources.getDrawable(root.getContext(), screenFlash.icon);
        binding.ivIcon.setImageDrawable(drawable);
        // Glide loads background asynchronously into ivBackground and ties the request to the row
        // view.
        com.bumptech.glide.Glide.with(root).load(screenFlash.background).into(binding.ivBackground);
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recycler_screen_flashs, viewGroup, false);
        // missingId moves to the next ID before each lookup, so the message names the first absent
        // view. If ivBackground exists but ivIcon does not, the message names ivIcon.
        int missingId = R.id.ivBackground;
        final ImageView ivBackground = (ImageView)ViewBindings.findChildViewById(view, R.id.ivBackground);
        if (ivBackground != null) {
            missingId = R.id.ivIcon;
            final ImageView ivIcon = (ImageView)ViewBindings.findChildViewById(view, R.id.ivIcon);
            if (ivIcon != null) {
                missingId = R.id.tvName;
                final TextView tvName = (TextView)ViewBindings.findChildViewById(view, R.id.tvName);
                if (tvName != null) {
                    return new ScreenFlashViewHolder(new ItemScreenFlashBinding((ConstraintLayout)view, ivBackground, ivIcon, tvName));
                }
            }
        }
        // A row layout lacking any of the three views fails here rather than at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
    
    @Override
    public int getItemCount() {
        return this.screenFlashes.size();
    }
    
    public final class ScreenFlashViewHolder extends RecyclerView.ViewHolder
    {
        public static final int initialState = 0;
        public final ItemScreenFlashBinding binding;
        
        public ScreenFlashViewHolder(final ItemScreenFlashBinding binding) {
            super(binding.rootView);
            this.binding = binding;
            // The listener is attached once per holder, not on each bind, so it stays with the
            // holder as the holder is reused for other positions.
            binding.ivBackground.setOnClickListener(new ActionClickListener(5, ScreenFlashAdapter.this, this));
        }
    }
}
