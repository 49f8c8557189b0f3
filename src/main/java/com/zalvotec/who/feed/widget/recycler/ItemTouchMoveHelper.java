/*
 * A drag-only ItemTouchHelper callback that reorders a picked-image list and its parallel path
 * list together. Long-press drag and swiping are off, so a drag starts only through
 * ItemTouchHelper.startDrag. Each accepted move shifts both lists one step at a time, tells the
 * adapter and posts the new order to the listener 100 ms later. The dragged view is enlarged while
 * selected and restored in clearView.
 */
package com.zalvotec.who.feed.widget.recycler;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.pickimage.entity.Item;
import com.zalvotec.who.feed.adapter.ImagePickerAdapter;

import java.util.Collections;
import java.util.List;

public class ItemTouchMoveHelper extends ItemTouchHelper.Callback {
    public ImagePickerAdapter adapter;
    public List<Item> items;
    public OrderChangeListener listener;
    /**
     * Kept index-aligned with items; every move swaps both lists at the same positions.
     */
    public List<String> paths;

    public interface OrderChangeListener {
        void onOrderChanged(List<Item> list);
    }

    public ItemTouchMoveHelper(List<Item> list, List<String> pathList, ImagePickerAdapter imagePickerAdapter, OrderChangeListener orderChangeListener) {
        this.items = list;
        this.adapter = imagePickerAdapter;
        this.paths = pathList;
        this.listener = orderChangeListener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Grids allow UP|DOWN|LEFT|RIGHT (15) and other layouts only UP|DOWN (3); swipe flags are
        // always 0.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            return ItemTouchHelper.Callback.makeMovementFlags(15, 0);
        }
        return ItemTouchHelper.Callback.makeMovementFlags(3, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder targetHolder) {
        int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
        int targetPosition = targetHolder.getBindingAdapterPosition();
        // Unless items holds exactly 9 entries, a target at or past its end is refused, so no item
        // moves onto a position outside the list.
        if (this.items.size() != 9 && targetPosition >= this.items.size()) {
            return false;
        }
        List<String> list = this.paths;
        // Both positions must also index into paths; with null or empty paths nothing moves.
        if (list == null || list.size() <= 0 || this.paths.size() <= bindingAdapterPosition || this.paths.size() <= targetPosition) {
            return false;
        }
        // Adjacent swaps shift the whole run between the two positions, turning a swap into a
        // move: [A,B,C,D] from 0 to 3 becomes [B,C,D,A], matching notifyItemMoved.
        if (bindingAdapterPosition < targetPosition) {
            for (int i = bindingAdapterPosition; i < targetPosition; i++) {
                Collections.swap(this.items, i, i + 1);
                Collections.swap(this.paths, i, i + 1);
            }
        } else {
            for (int i = bindingAdapterPosition; i > targetPosition; i--) {
                Collections.swap(this.items, i, i - 1);
                Collections.swap(this.paths, i, i - 1);
            }
        }
        this.adapter.notifyItemMoved(bindingAdapterPosition, targetPosition);
        if (this.listener != null) {
            // Each accepted step posts its own callback, so one long drag can notify several
            // times, each with the items field as it stands when the callback runs.
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ItemTouchMoveHelper.this.listener.onOrderChanged(ItemTouchMoveHelper.this.items);
                }
            }, 100);
        }
        return true;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Undoes the 1.2x enlargement from onSelectedChanged once the drag ends.
        if (viewHolder != null && viewHolder.itemView != null) {
            viewHolder.itemView.setScaleX(1.0f);
            viewHolder.itemView.setScaleY(1.0f);
        }
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float f, float f2, int i, boolean z) {
        super.onChildDraw(canvas, recyclerView, viewHolder, f, f2, i, z);
    }

    @Override
    public void onMoved(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, int i, RecyclerView.ViewHolder targetHolder, int toPos, int x, int y) {
        super.onMoved(recyclerView, viewHolder, i, targetHolder, toPos, x, y);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int i) {
        super.onSelectedChanged(viewHolder, i);
        // ItemTouchHelper passes a null holder when selection clears, so only a newly selected
        // view is enlarged here.
        if (!(viewHolder == null || viewHolder.itemView == null)) {
            viewHolder.itemView.setScaleX(1.2f);
            viewHolder.itemView.setScaleY(1.2f);
        }
    }

    /**
     * With swipe flags at 0 no swipe occurs, so this does nothing.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }
}
