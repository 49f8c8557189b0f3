/*
 * Keeps its own list of gift receivers and lets the user toggle which ones are selected, tracking
 * selectedCount by adjusting it on each change rather than recounting the flags. Default receivers
 * cannot be deselected, either by a tap or by toggleSelectAll. Each selection change is wrapped in
 * onBeforeChange and onAfterChange calls on the listener, with the receivers' flags updated
 * between the two calls. Rows are labeled as owner, companion or with a number, and show a cover
 * background while selected.
 */
package com.zalvotec.core.gift.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.gift.R;
import com.zalvotec.core.gift.core.bean.GiftInfoBean;
import com.zalvotec.core.gift.core.bean.GiftReceiverInfo;
import com.zalvotec.sdk.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppToastUtil;

public class GiftRecvListAdapter extends RecyclerView.Adapter<GiftRecvListAdapter.GiftRecvListViewHolder> {

    public Context context;

    @NonNull
    public List<GiftReceiverInfo> receivers = new ArrayList<>();

    public OnSelectChangeListener listener;

    public boolean isSelectAll; //是否已经全选

    /**
     * Reset to 1 by setReceivers and clearReceivers whatever the new receivers' flags are;
     * otherwise only taps and toggleSelectAll change it.
     */
    public int selectedCount = 1; //已选择的数量,默认选择1个

    public GiftRecvListAdapter(Context context, @Nullable List<GiftReceiverInfo> receivers, OnSelectChangeListener listener) {
        this.context = context;
        this.listener = listener;
        if (null != receivers) {
            this.receivers.addAll(receivers);
        }
    }

    @Override
    public int getItemCount() {
        return receivers.size();
    }

    public void toggleSelectAll(@Nullable GiftInfoBean.GiftListBean giftBean) {
        if (null != listener) {
            listener.onBeforeChange();
        }
        // Decides from the count, not from the flags: a count that has reached the list size means
        // deselect, otherwise select. For example, with 4 receivers and selectedCount 2 this is
        // false, so every non-default receiver is set selected and the count becomes 4.
        isSelectAll = selectedCount >= receivers.size();
        for (GiftReceiverInfo receiver : receivers) {
            if (!receiver.isDefault()) {
                receiver.setSelect(!isSelectAll);
            }
        }
        // From here on, isSelectAll holds the new state rather than the old one.
        isSelectAll = !isSelectAll;

        if (isSelectAll) {
            selectedCount = receivers.size();
        } else {
            // After a deselect, only default receivers keep their flag, and the count is set back
            // to 1.
            selectedCount = 1;
        }

        if (null != listener) {
            listener.onAfterChange();
        }
        notifyDataSetChanged();
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    @NonNull
    public List<GiftReceiverInfo> getSelectedReceivers() {
        // Reads the select flags directly and returns a new list on each call, in receiver order.
        List<GiftReceiverInfo> list = new ArrayList<>();
        for (GiftReceiverInfo receiver : receivers) {
            if (receiver.isSelect()) {
                list.add(receiver);
            }
        }
        return list;
    }

    public boolean hasAccompany() {
        // A linear scan over all receivers; onBindViewHolder calls it once for each ordinary row.
        for (GiftReceiverInfo receiver : receivers) {
            if (receiver.isAccompany()) {
                return true;
            }
        }
        return false;
    }

    public boolean isSelectAll() {
        return isSelectAll;
    }

    public boolean hasMultiSelected() {
        return selectedCount > 1;
    }

    @Override
    public void onBindViewHolder(GiftRecvListViewHolder holder, final int position) {
        final GiftReceiverInfo receiver = receivers.get(position);
        // Both branches set the background, so a recycled holder never keeps the selected cover.
        if (receiver.isSelect()) {
            holder.coverView.setBackground(ContextCompat.getDrawable(context, R.drawable.select_more_selected));
        } else {
            holder.coverView.setBackground(null);
        }

        if (receiver.isDefault()) {
            holder.bindTag("房主", R.color.color_000000, R.drawable.select_hose_owner_bg);
        } else if (receiver.isAccompany()) {
            holder.bindTag("陪伴", R.color.color_000000, R.drawable.select_hose_accompany_bg);
        } else {
            // Ordinary rows are numbered by position, minus one when any receiver is a companion.
            // For example, with owner, companion and one other receiver, the third row (position
            // 2) shows 1.
            String numStr = String.valueOf(position);
            if (hasAccompany()) {
                numStr = String.valueOf(position - 1);
            }
            holder.bindTag(numStr, R.color.white, R.drawable.select_hose_other_bg);
        }

        ImageLoader.loadUrlWithFallback(context, receiver.getAvatarUrl(), holder.avatarView);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A default receiver stays selected; the tap only shows a toast.
                if (receiver.isDefault()) {
                    AppToastUtil.showToast("默认选中不可取消");
                    return;
                }
                final boolean isSelect = receiver.isSelect();
                // The count and isSelectAll change before the flag flips, so onBeforeChange
                // already sees the new count while this receiver still has its old flag.
                if (isSelect) {
                    selectedCount--;
                } else {
                    selectedCount++;
                }
                isSelectAll = selectedCount >= receivers.size();
                if (null != listener) {
                    listener.onBeforeChange();
                }
                receiver.setSelect(!isSelect);
                // Rebinds only this row, using the position captured when the row was bound.
                notifyItemChanged(position);
                if (null != listener) {
                    listener.onAfterChange();
                }
            }
        });
    }

    @Override
    public GiftRecvListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GiftRecvListViewHolder holder = new GiftRecvListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_gift_recv_list_item, parent, false));
        return holder;
    }

    /**
     * Non-static, so bindTag can use the adapter's context.
     */
    public class GiftRecvListViewHolder extends RecyclerView.ViewHolder {

        public ImageView avatarView;

        public TextView nameView;

        public ImageView coverView;

        public GiftRecvListViewHolder(View itemView) {
            super(itemView);
            avatarView = (ImageView) itemView.findViewById(R.id.iv_avatar);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            coverView = (ImageView) itemView.findViewById(R.id.iv_cover);
        }

        /**
         * Text, color and background are always set together, so a recycled holder never keeps
         * another row's styling.
         */
        public void bindTag(String text, @ColorRes int textColor, @DrawableRes int bgDrawable) {
            nameView.setText(text);
            nameView.setTextColor(context.getResources().getColor(textColor));
            nameView.setBackground(context.getResources().getDrawable(bgDrawable));
        }
    }

    public void clearReceivers() {
        receivers.clear();
        selectedCount = 1; //清空后,默认选择1个
        notifyDataSetChanged();
    }

    public void setReceivers(@Nullable List<GiftReceiverInfo> receivers) {
        this.receivers.clear();
        selectedCount = 1; //清空后,默认选择1个
        // Null or empty input leaves the adapter empty with a count of 1, the same state that
        // clearReceivers leaves.
        if (null != receivers && !receivers.isEmpty()) {
            this.receivers.addAll(receivers);
        }
        notifyDataSetChanged();
    }

    public interface OnSelectChangeListener {
        void onBeforeChange();

        void onAfterChange();
    }

}
