/*
 * Feeds a RecyclerView strip of preview thumbnails, one per Item. onBindViewHolder loads each
 * image with Glide, draws the highlight background on highlightPosition, and shows or hides an
 * overlay based on the checkedItems and limitReached values set through setCheckedState.
 * updateHighlight moves the highlight by notifying the old and new positions with a payload, so
 * the payload overload repaints only backgrounds instead of reloading images. Taps go through
 * dispatchItemClick to onItemClickListener, passing the thumbnail view and its position.
 */
package com.zalvotec.core.pickimage.preview.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.pickimage.R;
import com.zalvotec.core.pickimage.entity.Item;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * The {@link RecyclerView.Adapter} class for preview images
 */
public class PreviewAdapter extends RecyclerView.Adapter<PreviewAdapter.PreviewViewHolder> {
    public Context context;
    public List<Item> items = new ArrayList<>();

    public boolean limitReached = false;
    public List<Item> checkedItems;
    public int pageIndex;
    public int highlightPosition = -1;
    public OnItemClickListener onItemClickListener;
    public int previousPosition;
    public int currentPosition = 0;

    public PreviewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    /**
     * Add items to adapter
     *
     * @param newItems newItems
     */
    public void addItems(List<Item> newItems) {
        // Appends and refreshes the whole list; newItems must be non-null.
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public boolean containsItem(Item item) {
        return items.contains(item);
    }

    public int indexOfItem(Item item) {
        // Returns -1 when the item is absent, unlike the pager adapter's indexOfItem, which falls
        // back to 0.
        return items.indexOf(item);
    }


    public final void dispatchItemClick(PreviewViewHolder holder, int position, View v) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(holder.image, position);
        }
    }

    @Override
    public void onBindViewHolder(final PreviewViewHolder holder, int position) {
        // Uses the holder's binding position rather than the position argument; the click lambda
        // below captures this value at bind time.
        int adapterPosition = holder.getBindingAdapterPosition();
        Item item = null;
        if (items != null && items.get(adapterPosition) != null) {
            item = items.get(adapterPosition);
            // Prefers the content URI and otherwise builds a file URI from the path; Glide then
            // loads it with memory and disk caching off.
            Uri uri = item.getContentUri() == null ? Uri.fromFile(new File(item.getFilePath())) : item.getContentUri();
            com.bumptech.glide.Glide.with(context)
                    .load(uri)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(holder.image);
        }

        if (highlightPosition != -1 && adapterPosition == highlightPosition) {
            holder.container.setBackgroundResource(R.drawable.preview_image_item_bg);
        } else {
            holder.container.setBackgroundResource(0);
        }

        // The overlay stays hidden for checked items or once the limit is reached, and is shown
        // for the rest; when checkedItems is null, the visibility is left as the recycled view had
        // it.
        if (checkedItems != null) {
            if (checkedItems.contains(item) || limitReached) {//This picture is checked or have reached over max number
                holder.background.setVisibility(View.GONE);
            } else {//This picture is not checked and the max number is not reached
                holder.background.setVisibility(View.VISIBLE);
            }
        }

        holder.image.setOnClickListener(
                v -> dispatchItemClick(holder, adapterPosition, v)
        );
    }

    @Override
    public void onBindViewHolder(final PreviewViewHolder holder, int position, List<Object> payloads) {
        // Empty payloads mean a full rebind; any payload, such as "last" or "current" from
        // updateHighlight, only updates the highlight background.
        if (payloads == null || payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        if (highlightPosition != -1 && position == highlightPosition) {
            holder.container.setBackgroundResource(R.drawable.preview_image_item_bg);
        } else {
            holder.container.setBackgroundResource(0);
        }
    }


    @Override
    public PreviewViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.preview_image_item, viewGroup, false);
        return new PreviewViewHolder(view);
    }

    /**
     * Replace single item in adapter
     *
     * @param oldItem old item
     * @param newItem new item
     */
    public boolean replaceItem(Item oldItem, Item newItem) {
        // Returns true when at least one element equal to oldItem was replaced; the list is
        // refreshed either way.
        boolean result = Collections.replaceAll(this.items, oldItem, newItem);
        notifyDataSetChanged();
        return result;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Example: with currentPosition 1, updateHighlight(3) sets previousPosition to 1 and
     * currentPosition to 3, then rebinds 1, whose background is cleared, and 3, which gets the
     * highlight. On the first call the previous position is the initial 0.
     */
    public void updateHighlight(int position) {
        highlightPosition = position;
        previousPosition = currentPosition;
        currentPosition = position;
        notifyItemChanged(previousPosition, "last");
        notifyItemChanged(currentPosition, "current");
    }

    /**
     * Stores the selection state and rebinds every row so each overlay reflects it.
     */
    public void setCheckedState(int position, List<Item> checkedItems, boolean limitReached) {
        this.pageIndex = position;
        this.checkedItems = checkedItems;
        this.limitReached = limitReached;
        notifyDataSetChanged();
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes the caller makes to it show
     * up after the next notify.
     */
    public void setItems(List<Item> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    public class PreviewViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ImageView background;
        public RelativeLayout container;

        public PreviewViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.preview_image_item);
            container = (RelativeLayout) view.findViewById(R.id.preview_ll);
            background = view.findViewById(R.id.preview_image_bg);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
