/*
 * Text variant of the auction tag list: each row shows the tag name in black when selected and
 * white_60 otherwise, and the row view's selected state follows the item. The tag with id 0 is the
 * user-defined one and gets extra controls. When it is selected, a clear button sits at the end;
 * when it is not, an edit icon shows. Tapping clear resets that tag's name and selection, rebinds
 * the row and then tells the optional OnCustomTagClickListener.
 */
package com.zalvotec.who.voiceroom.adapter;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.auction.AuctionItemTagBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewVisibility;

@StabilityInferred(parameters = 0)
public final class AuctionTextTagAdapter extends AuctionTagAdapter {

    @Nullable
    public OnCustomTagClickListener listener;

    public AuctionTextTagAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getItemViewLayoutId(int position, @Nullable AuctionItemTagBean auctionItemTagBean) {
        return R.layout.auction_tag_item_layout;
    }

    @Override
    public void bindDataToItemView(@NonNull BaseViewHolder holder, @NonNull final AuctionItemTagBean data, int position) {
        // Every bind first hides both icons, centres the content and clears the selection, so a
        // recycled row starts from the plain tag look before this item's state is applied.
        holder.setVisible(R.id.edit_iv, false);
        holder.setVisible(R.id.clear_iv, false);
        holder.itemView.setSelected(false);
        TextView tagTv = (TextView) holder.getView(R.id.tag_tv);
        ImageView close = (ImageView) holder.getView(R.id.clear_iv);
        ImageView editImg = (ImageView) holder.getView(R.id.edit_iv);
        LinearLayout editLL = (LinearLayout) holder.getView(R.id.edit_ll);
        editLL.setGravity(Gravity.CENTER);
        ViewVisibility.hide(close);
        ViewVisibility.hide(editImg);

        holder.itemView.setSelected(data.isSelected());
        tagTv.setTextColor(holder.getContext().getResources().getColor(data.isSelected() ? com.zalvotec.business.base.R.color.black : com.zalvotec.business.base.R.color.white_60));
        tagTv.setText(data.getName());
        // id 0 is the user-defined tag
        if (data.getId() == 0) {
            if (data.isSelected()) {
                editLL.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                holder.itemView.setSelected(true);

                ViewVisibility.show(close);
                // The handler captures this bind's item and position. It restores the fixed
                // placeholder name and deselects the tag. notifyItemChanged then rebinds the row
                // as the unselected custom tag with its edit icon.
                close.setOnClickListener(view -> {
                    data.setName("自定义");
                    data.setSelected(false);

                    notifyItemChanged(position);
                    // The listener is called after the row update; when none is set the callback
                    // is skipped.
                    if (this.listener != null)
                        this.listener.onClick();
                });
            } else {
                holder.itemView.setSelected(false);

                ViewVisibility.hide(close);
                ViewVisibility.show(editImg);
            }
        }
    }

    @Nullable
    public final OnCustomTagClickListener getListener() {
        return this.listener;
    }

    public final void setListener(@Nullable OnCustomTagClickListener listener) {
        this.listener = listener;
    }


    /**
     * Callback for the custom tag's clear button. It carries no arguments, so any state needed is
     * read from the adapter's items.
     */
    public interface OnCustomTagClickListener {
        void onClick();
    }
}
