/*
 * Lists wish gifts for single selection. Each row shows the gift image, its name and a diamond
 * cost, with a highlighted background when its model is marked selected. selectedPosition tracks
 * the one chosen row, while the selection flag also lives on each model. A click clears the old
 * model, marks the new one, refreshes both rows and then reports the choice through
 * OnGiftSelectListener. submitList only swaps the list, so any redraw and any reset of
 * selectedPosition are left to the caller.
 */
package com.zalvotec.core.gift.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.gift.R;
import com.zalvotec.core.gift.core.bean.wish.WIshSelectModel;
import com.zalvotec.sdk.imageloader.ImageLoader;

import java.util.List;

public class WishGiftSelectAdapter extends RecyclerView.Adapter<WishGiftSelectAdapter.GiftViewHolder> {

    /**
     * Index of the selected row, or -1 when nothing has been picked. It must stay within the
     * current list, since a click reads the item at this index.
     */
    public int selectedPosition = -1;
    public Context context;

    public WishGiftSelectAdapter(Context context) {
        this.context = context;
    }

    public void submitList(List<WIshSelectModel> items) {
        // No notify call is made here, so the rows on screen change only when the caller refreshes
        // the adapter.
        this.items = items;
    }


    public interface OnGiftSelectListener {
        void onSelect(WIshSelectModel gift, int position);
    }

    public OnGiftSelectListener listener;

    public void setListener(OnGiftSelectListener listener) {
        this.listener = listener;
    }
    /**
     * Throws if items is null or the position is out of range; within this adapter, positions come
     * only from binding and from clicks.
     */
    public final WIshSelectModel getItem(int position) {
        return items.get(position);
    }

    public List<WIshSelectModel> items;
    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        } else {
            return items.size();
        }
    }

    @NonNull
    @Override
    public GiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId = R.layout.wish_gift_adapter_item_layout;
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new GiftViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GiftViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at click time, because the position passed to this bind may
                // be stale after items move.
                int pos = holder.getBindingAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                // Tapping the row that is already selected does nothing, so the listener fires
                // only when the selection changes.
                if (selectedPosition != pos) {
                    if (selectedPosition != -1) {
                        WIshSelectModel wIshSelectModel = getItem(selectedPosition);
                        wIshSelectModel.isSelect = false;
                        // The model is passed as the change payload, but this adapter only
                        // overrides the two-argument bind. The full onBindViewHolder therefore
                        // runs and redraws the background from isSelect.
                        notifyItemChanged(selectedPosition, wIshSelectModel);
                    }

                    WIshSelectModel wIshSelectModel = getItem(pos);
                    wIshSelectModel.isSelect = true;
                    notifyItemChanged(pos, wIshSelectModel);
                    selectedPosition = pos;
                    if (listener != null) {
                        listener.onSelect(getItem(pos), pos);
                    }
                }
            }
        });

        ImageLoader.loadUrl(context,getItem(position).getGiftImg(), holder.giftIcon);
        holder.giftName.setText(getItem(position).getGiftName());

        holder.costTypeIcon.setVisibility(View.VISIBLE);
        // Every row gets the same diamond icon; only the number beside it changes from gift to
        // gift.
        holder.costTypeIcon.setImageResource( R.drawable.gift_diamond_little);
        holder.costNum.setText(String.valueOf(getItem(position).getCostNum()));

        boolean select = getItem(position).isSelect();
        // The background follows the model's own flag, so a recycled view takes the right look
        // whatever it showed before.
        if(select){
            holder.itemView.setBackgroundResource(R.drawable.gift_panel_select_bg);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.normal_gift_item_no_color);
        }
    }

    public static class GiftViewHolder extends RecyclerView.ViewHolder {

        public final ImageView giftIcon;

        public final TextView giftName;

        public final ImageView costTypeIcon;

        public final TextView costNum;

        public GiftViewHolder(@NonNull View itemView) {
            super(itemView);
            giftIcon = itemView.findViewById(R.id.gift_icon);
            giftName = itemView.findViewById(R.id.gift_name);
            costTypeIcon = itemView.findViewById(R.id.cost_type_icon);
            costNum = itemView.findViewById(R.id.cost_num);
        }
    }
}
