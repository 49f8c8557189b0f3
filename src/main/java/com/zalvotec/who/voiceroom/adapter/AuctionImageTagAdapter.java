/*
 * Image variant of the auction tag list: each row shows one picture loaded from the tag's image
 * URL, inside a root view whose background marks whether the tag is selected. It shares the
 * AuctionItemTagBean item type with the text variant through AuctionTagAdapter.
 */
package com.zalvotec.who.voiceroom.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.auction.AuctionItemTagBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@StabilityInferred(parameters = 1)
public final class AuctionImageTagAdapter extends AuctionTagAdapter {

    public AuctionImageTagAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getItemViewLayoutId(int position, @Nullable AuctionItemTagBean auctionItemTagBean) {
        return R.layout.auction_tag_image_item_layout;
    }

    @Override
    public void bindDataToItemView(@NonNull BaseViewHolder holder, @Nullable AuctionItemTagBean auctionItemTagBean, int position) {
        // A null tag is skipped, leaving the recycled row as it was.
        if(auctionItemTagBean == null) return;
        View root = holder.getView(R.id.root);
        ImageView img = (ImageView) holder.getView(R.id.tag_img);

        // Both states set a background explicitly, so reused rows don't carry over an old
        // selection.
        if(auctionItemTagBean.isSelected()){
            root.setBackgroundResource(R.drawable.auction_tag_image_list_select_bg);
        }else {
            root.setBackgroundResource(R.drawable.auction_tag_image_list_unselect_bg);
        }
        // The context comes from the row view rather than from the adapter.
        ImageLoader.loadUrl(holder.itemView.getContext(), auctionItemTagBean.getImg(), img);
    }
}
