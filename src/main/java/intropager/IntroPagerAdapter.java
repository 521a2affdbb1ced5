/*
 * RecyclerView adapter used as pager pages. onCreateViewHolder inflates item_intro and caches its
 * image and text views in a PageHolder, and onBindViewHolder fills them for a position. The two
 * lists are held by reference and indexed together, so messages needs at least as many entries as
 * images.
 */
package intropager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valledex.flashalerts.R;

import java.util.ArrayList;

/**
 * Pages of the intro pager: page i shows images[i] over messages[i].
 */
public final class IntroPagerAdapter extends RecyclerView.Adapter<IntroPagerAdapter.PageHolder> {
    private final ArrayList<Integer> images;
    private final ArrayList<String> messages;

    public IntroPagerAdapter(ArrayList<Integer> images, ArrayList<String> messages) {
        this.images = images;
        this.messages = messages;
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent for its layout params but not attached; the recycler adds the
        // view itself.
        return new PageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_intro, parent, false));
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        holder.ivIntro.setImageResource(images.get(position));
        holder.tvMessage.setText(messages.get(position));
    }

    @Override
    public int getItemCount() {
        // The page count follows images only. If messages is shorter, binding the last pages
        // throws IndexOutOfBoundsException.
        return images.size();
    }

    static final class PageHolder extends RecyclerView.ViewHolder {
        final ImageView ivIntro;
        final TextView tvMessage;

        PageHolder(View itemView) {
            super(itemView);
            // Lookups happen once per holder, so binding a recycled page only sets its content.
            ivIntro = itemView.findViewById(R.id.ivIntro);
            tvMessage = itemView.findViewById(R.id.tvMessage);
        }
    }
}
