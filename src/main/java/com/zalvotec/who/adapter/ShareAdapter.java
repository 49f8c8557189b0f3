/*
 * A RecyclerView adapter that lays out ShareItem entries as icon-and-label cells from item_share.
 * It reports taps to an optional ShareItemClickListener along with the tapped view.
 */
package com.zalvotec.who.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvotec.who.R;

import java.util.List;

public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ShareViewHolder> {

    private Context context;
    private List<ShareItem> items;
    /**
     * Read during binding, so only rows bound after it is set get a click handler.
     */
    private ShareItemClickListener itemClickListener;

    public ShareAdapter(Context context, List<ShareItem> items) {
        this.context = context;
        this.items = items;
    }

    public void setItemClickListener(ShareItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public ShareViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A cell is inflated from item_share with the adapter's context for each new holder.
        return new ShareViewHolder(LayoutInflater.from(context).inflate(R.layout.item_share, null));
    }

    @Override
    public void onBindViewHolder(ShareViewHolder holder, int position) {
        final ShareItem item = items.get(position);
        holder.icon.setImageResource(item.iconResId);
        holder.name.setText(item.label);
        // The handler captures this row's item, so a reused holder reports the item it was last
        // bound to.
        if(itemClickListener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(item,v);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ShareViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView name;

        public ShareViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.item_img);
            name = (TextView) itemView.findViewById(R.id.item_name);
        }
    }

    /**
     * One share target: an icon resource, a code that the adapter never displays but passes back
     * through onItemClick, and the visible label.
     */
    public static class ShareItem {
        public int iconResId;
        public String code;
        public String label;

        public ShareItem(int iconResId, String code, String label) {
            this.iconResId = iconResId;
            this.code = code;
            this.label = label;
        }
    }

    public interface ShareItemClickListener {
        void onItemClick(ShareItem item, View view);
    }
}
