/*
 * Feeds a RecyclerView grid with one cell per share model, showing the platform's name and icon. A
 * click reads the model back from the cell's tag and passes it to the listener. tryAcquireClick
 * throttles clicks so that at most one reaches the listener per second. The list may be null, in
 * which case the grid is empty.
 */
package com.zalvotec.core.share.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.share.R;
import com.zalvotec.core.share.WBShareModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.ShareUtils;
import unnamed.SkinUtils;

public class ShareDialogAdapter extends RecyclerView.Adapter<ShareDialogAdapter.ItemViewHolder> {

    public OnItemClickListener listener;
    public List<WBShareModel> items;
    public Context context;

    /**
     * The list is stored by reference, so later changes to it are visible to the adapter only
     * after the adapter is notified. A null list gives zero items.
     */
    public ShareDialogAdapter(Context context, ArrayList<WBShareModel> models) {
        this.context = context;
        this.items = models;
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    /**
     * No bounds check; position must be within 0..getItemCount()-1.
     */
    public final WBShareModel getItem(int position) {
        return items.get(position);
    }

    /**
     * Returns the previous lock state, so false means this call took the lock and the click may
     * proceed. Example: a click at 0 ms returns false and locks; a click at 500 ms returns true
     * and is dropped. The posted runnable unlocks at 1000 ms. The handler is created lazily on the
     * first call's thread.
     */
    public final boolean tryAcquireClick() {
        boolean oldLock = clickLocked;
        if (!clickLocked) {
            clickLocked = true;
            if (handler == null) {
                handler = new Handler();
            }
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    clickLocked = false;
                }
            }, 1000);
        }
        return oldLock;
    }

    /**
     * One lock is shared by all cells, so a click on any item blocks clicks on every item for one
     * second.
     */
    public boolean clickLocked = false;
    public Handler handler;

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        WBShareModel model = getItem(position);
        holder.label.setText(ShareUtils.getPlatformName(model.getSharePlatform()));
        holder.icon.setImageDrawable(ShareUtils.getPlatformIcon(model.getSharePlatform()));
        // The click listener reads the model from the tag at click time, so a recycled view always
        // reports the item it was last bound to.
        holder.itemView.setTag(model);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final WBShareModel model = (WBShareModel) v.getTag();
                // With no listener set, a click is ignored and does not take the lock.
                if (listener != null) {
                    if (tryAcquireClick()) {
                        return;
                    }
                    listener.onShareItemClick(model);
                }
            }
        });
        // The skin is applied on every bind, because recycled labels may carry styling from an
        // earlier bind.
        SkinUtils.applySkin(holder.label);
    }

    @Override
    @NonNull
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates item_share. The holder looks up item_img and item_name, the same ids that
        // ItemShareBinding requires.
        View v = LayoutInflater.from(context).inflate(R.layout.item_share, parent, false);
        return new ItemViewHolder(v);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onShareItemClick(WBShareModel model);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView label;

        public ItemViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.item_img);
            label = (TextView) itemView.findViewById(R.id.item_name);
        }
    }
}
