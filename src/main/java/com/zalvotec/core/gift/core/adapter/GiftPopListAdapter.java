/*
 * Renders a list of gift quantity options. Each entry shows its number with its text, and the
 * entry flagged as other shows a fixed label with the text view hidden. A tap passes the bound
 * data bean to the listener set through setListener; when no listener is set, nothing happens.
 */
package com.zalvotec.core.gift.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.gift.R;
import com.zalvotec.core.gift.core.bean.prop.GiftPopDataBean;

import java.util.List;

import unnamed.DensityUtils;

public class GiftPopListAdapter extends RecyclerView.Adapter<GiftPopListAdapter.GiftPopViewHolder> {

    public OnPopClickListener listener;
    public Context context;
    public List<GiftPopDataBean> dataList;

    public GiftPopListAdapter(Context context, List<GiftPopDataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull GiftPopViewHolder holder, int position) {
        GiftPopDataBean data = dataList.get(position);
        // A null entry still takes a slot but is hidden; a holder reused for a real entry is made
        // visible again below.
        if (null == data) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        // Both branches set the text view's visibility, because a recycled holder may still carry
        // the hidden state from an other-entry.
        if (data.isOther()) {
            holder.giftPopText.setVisibility(View.GONE);
            holder.numberText.setText("其他数量");
        } else {
            holder.giftPopText.setVisibility(View.VISIBLE);
            holder.numberText.setText(String.valueOf(data.getNumber()));
            holder.giftPopText.setText(data.getGiftPopTv());
        }
        // The listener is read at click time, so a listener set after binding still receives the
        // tap, while the bean passed is the one captured in this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener) {
                    listener.onPopClick(data);
                }
            }
        });

        // Every item gets 15dp of left padding, and only the last one also gets 15dp on the right;
        // for example, with 4 entries only position 3 is padded on both sides. Both branches set
        // padding, because holders are reused across positions.
        if (position == getItemCount() - 1) {
            holder.itemView.setPadding(DensityUtils.dip2px(context, 15.0F), 0, DensityUtils.dip2px(context, 15.0F), 0);
        } else {
            holder.itemView.setPadding(DensityUtils.dip2px(context, 15.0F), 0, 0, 0);
        }
    }

    @NonNull
    @Override
    public GiftPopViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent, the layout_ attributes on the item layout's root are not applied,
        // and the LayoutManager supplies default layout params when the view is added.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_pop_gift, null);
        return new GiftPopViewHolder(view);
    }

    public void setListener(OnPopClickListener listener) {
        this.listener = listener;
    }

    public interface OnPopClickListener {
        void onPopClick(GiftPopDataBean data);
    }

    public static class GiftPopViewHolder extends RecyclerView.ViewHolder {

        public TextView numberText;
        public TextView giftPopText;

        public GiftPopViewHolder(@NonNull View itemView) {
            super(itemView);
            numberText = itemView.findViewById(R.id.number);
            giftPopText = itemView.findViewById(R.id.gift_pop_text);
        }
    }
}
