/*
 * Adapts an album's media cursor to a grid. When showCapture is set, position 0 is the camera cell
 * and the cursor rows shift down by one. Each media cell loads its thumbnail with Glide and,
 * unless single is set, shows a check view numbered by the item's place in SelectionManager.items.
 * Tapping that view toggles the item in the shared SelectionManager, refreshes every cell and
 * notifies OnSelectionChangedListener. swapCursor replaces the data, and the hosting fragment sets
 * the three listener fields.
 */
package com.zalvotec.core.pickimage.album.ui.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvotec.core.pickimage.entity.Album;
import com.zalvotec.core.pickimage.entity.Item;
import com.zalvotec.core.pickimage.preview.ui.widget.CheckRadioCycleView;

import unnamed.SelectionManager;

/**
 * The media grid of one album, read from the album's media cursor: a square thumbnail per item
 * with a check view in its corner, and an optional camera cell first. A tap on the thumbnail goes
 * to OnMediaClickListener; a tap on the check view picks or drops the item.
 */
public class AlbumMediaAdapter extends RecyclerView.Adapter<AlbumMediaAdapter.MediaViewHolder> {
    private static final int VIEW_TYPE_CAPTURE = 1;
    private static final int VIEW_TYPE_MEDIA = 2;

    /**
     * Shared with the host: the adapter reads it for numbering and changes it on check taps.
     */
    public final SelectionManager selectionManager;
    public final boolean single;
    public final boolean showCapture;
    /**
     * Updated on every swap and passed to onMediaClick.
     */
    public Album album;
    public Cursor cursor;
    public OnMediaClickListener onMediaClickListener;
    public OnCameraListener onCameraListener;
    public OnSelectionChangedListener onSelectionChangedListener;

    public AlbumMediaAdapter(SelectionManager selectionManager, boolean single, boolean showCapture) {
        this.selectionManager = selectionManager;
        this.single = single;
        this.showCapture = showCapture;
    }

    /**
     * The album is stored even when the cursor is the same one, but then no refresh happens; a
     * null cursor empties the media cells.
     */
    public void swapCursor(@Nullable Album album, @Nullable Cursor newCursor) {
        this.album = album;
        if (cursor == newCursor) {
            return;
        }
        cursor = newCursor;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null or closed cursor counts as 0 rows; with the camera cell, 10 rows give 11 items
        // and an empty album gives 1.
        int count = cursor == null || cursor.isClosed() ? 0 : cursor.getCount();
        return showCapture ? count + 1 : count;
    }

    @Override
    public int getItemViewType(int position) {
        return showCapture && position == 0 ? VIEW_TYPE_CAPTURE : VIEW_TYPE_MEDIA;
    }

    @Nullable
    public Item getItem(int position) {
        // Maps positions to rows: with the camera cell, position 3 reads row 2 and position 0
        // gives -1 and so null; a row past the end also gives null. Each call builds a new Item
        // from the row.
        int index = showCapture ? position - 1 : position;
        if (cursor == null || cursor.isClosed() || index < 0 || !cursor.moveToPosition(index)) {
            return null;
        }
        return new Item(cursor);
    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        FrameLayout cell = new FrameLayout(context);
        // Cell height is the RecyclerView width divided by the span count, e.g. 1080 / 4 = 270 px,
        // so cells are square in the grid; before the parent has a width, the height falls back to
        // WRAP_CONTENT.
        int size = parent.getWidth() > 0 && parent instanceof RecyclerView && ((RecyclerView) parent).getLayoutManager() instanceof androidx.recyclerview.widget.GridLayoutManager
                ? parent.getWidth() / ((androidx.recyclerview.widget.GridLayoutManager) ((RecyclerView) parent).getLayoutManager()).getSpanCount()
                : ViewGroup.LayoutParams.WRAP_CONTENT;
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        ImageView thumbnail = new ImageView(context);
        thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(thumbnail, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        CheckRadioCycleView checkView = null;
        if (viewType == VIEW_TYPE_MEDIA) {
            checkView = new CheckRadioCycleView(context);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = android.view.Gravity.TOP | android.view.Gravity.END;
            cell.addView(checkView, lp);
            // In single mode the check view still exists but is hidden, so binding still sets it.
            checkView.setVisibility(single ? View.GONE : View.VISIBLE);
        } else {
            // The camera cell has no check view and shows the system camera icon unscaled.
            thumbnail.setImageResource(android.R.drawable.ic_menu_camera);
            thumbnail.setScaleType(ImageView.ScaleType.CENTER);
        }
        return new MediaViewHolder(cell, thumbnail, checkView);
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_CAPTURE) {
            // Only a click listener is bound to the camera cell.
            holder.itemView.setOnClickListener(v -> {
                if (onCameraListener != null) {
                    onCameraListener.onCapture();
                }
            });
            return;
        }
        final Item item = getItem(position);
        // A row that cannot be read leaves the cell unbound.
        if (item == null) {
            return;
        }
        Glide.with(holder.thumbnail).load(item.getContentUri()).centerCrop().into(holder.thumbnail);
        if (holder.checkView != null) {
            // The number shown is the 1-based place in the selection list, e.g. the second pick
            // shows 2, and -1 means unchecked; indexOf depends on Item.equals, because each bind
            // builds a new Item.
            int index = selectionManager.items == null ? -1 : selectionManager.items.indexOf(item);
            holder.checkView.setCheckedNum(index == -1 ? CheckRadioCycleView.UNCHECKED : index + 1);
            holder.checkView.setOnClickListener(v -> {
                if (selectionManager.contains(item)) {
                    selectionManager.remove(item);
                } else {
                    selectionManager.add(item);
                }
                // Every cell is refreshed, because removing one item renumbers the picks after it.
                notifyDataSetChanged();
                if (onSelectionChangedListener != null) {
                    onSelectionChangedListener.onSelectionUpdate();
                }
            });
        }
        holder.itemView.setOnClickListener(v -> {
            if (onMediaClickListener != null) {
                // The position is read at click time, so it is current even if items moved after
                // binding.
                onMediaClickListener.onMediaClick(album, item, holder.getAdapterPosition());
            }
        });
    }

    public static class MediaViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        @Nullable
        public final CheckRadioCycleView checkView;

        public MediaViewHolder(View itemView, ImageView thumbnail, @Nullable CheckRadioCycleView checkView) {
            super(itemView);
            this.thumbnail = thumbnail;
            this.checkView = checkView;
        }
    }

    public interface OnMediaClickListener {
        void onMediaClick(Album album, Item item, int adapterPosition);
    }

    public interface OnCameraListener {
        void onCapture();
    }

    public interface OnSelectionChangedListener {
        void onSelectionUpdate();
    }
}
