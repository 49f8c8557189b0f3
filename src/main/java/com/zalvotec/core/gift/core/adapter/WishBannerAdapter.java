/*
 * Feeds a looping banner of wish gifts. Each page shows a gift image and its progress as
 * received/full, or a completed label once the received count reaches the full count. The list is
 * held by reference and swapped through updateWishes, which redraws every page. With two or more
 * wishes the item count is made huge and onBindViewHolder folds each position back onto the list,
 * so the banner keeps scrolling. Every page click goes to the one OnBannerClickListener without
 * saying which wish was tapped.
 */
package com.zalvotec.core.gift.core.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.gift.R;
import com.zalvotec.core.gift.core.bean.wish.WishGiftCompleteStatus;
import com.zalvotec.sdk.imageloader.ImageLoader;

import java.util.List;

public class WishBannerAdapter extends RecyclerView.Adapter<WishBannerAdapter.ViewHolder> {
    public List<WishGiftCompleteStatus> wishes;
    public Context context;
    public WishBannerAdapter(Context context,
                             List<WishGiftCompleteStatus> wishes,
                             OnBannerClickListener listener){
        this.wishes = wishes;
        this.context = context;
        this.listener = listener;

    }
    public interface OnBannerClickListener {
        void onBannerClick();
    }

    public OnBannerClickListener listener;

    @Override
    public int getItemCount() {
        // With one wish or none the real size is used, so a single banner does not loop. With two
        // or more, Integer.MAX_VALUE positions let the pager scroll almost without end.
        return wishes.size() >1 ? Integer.MAX_VALUE : wishes.size();
    }

    @NonNull
    @Override
    public WishBannerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.audio_wish_gift_item_layout,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull WishBannerAdapter.ViewHolder holder, int position) {
        if (wishes == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        // Maps the virtual position back onto the list; for example, 3 wishes and position 7 give
        // 7 % 3 = 1, the second wish.
        int  mPosition = position % wishes.size();
        WishGiftCompleteStatus wish = wishes.get(mPosition);
        ImageLoader.loadUrl(context, wish.getGiftImg(),holder.icon);
        // A received count equal to or above the full count, such as 10 of 10 or 12 of 10, shows
        // the completed text instead of numbers.
        if (wish.getRecvCnt() >= wish.getFullCnt()) {
            holder.numText.setText("已完成");
        } else {
            String  numText = wish.getRecvCnt() + "/" + wish.getFullCnt();
            if (wish.getRecvCnt() >= wish.getFullCnt()) {
                holder.numText.setText(numText);
                holder.numText.setTextColor(Color.parseColor("#FFF133"));
            } else {
                SpannableString text = new SpannableString(numText);
                // Colors only the received count: for 3 of 10 the text is "3/10" and the span
                // covers index 0 up to 1, just the "3".
                text.setSpan(new ForegroundColorSpan(Color.parseColor("#FFF133")),0, String.valueOf(wish.getRecvCnt()).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.numText.setText(text);
            }
        }

        // A new listener is set on each bind, so a recycled view never keeps an earlier one; the
        // callback carries no position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onBannerClick();
                }
            }
        });
    }

    public void updateWishes(List<WishGiftCompleteStatus> wishes) {
        this.wishes = wishes;
        // Replaces the list by reference, so later changes to the caller's list show up the next
        // time a page is bound.
        notifyDataSetChanged();
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView numText;
        public ViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.iv_wish_icon);
            numText = view.findViewById(R.id.tv_num);
        }
    }
}
