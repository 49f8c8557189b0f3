/*
 * Shows a list of auction gifts, one row per AuctionGiftItem, with one row layout for every
 * position. Binding picks the row background from the item's selected flag, writes the gift name
 * and amount, loads the gift picture from its URL and sets a currency icon for the item's currency
 * type. The selected look is set only in binding, so a toggled item shows its new state only once
 * its row is bound again.
 */
package com.zalvotec.who.voiceroom.adapter;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.auction.AuctionGiftItem;

import unnamed.AuctionView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * desc   : auction gift adapter
 */
@StabilityInferred(parameters = 1)
public final class AuctionGiftAdapter extends BaseAdapter<AuctionGiftItem> {

    public AuctionGiftAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getItemViewLayoutId(int position, @Nullable AuctionGiftItem auctionGiftItem) {
        return R.layout.item_auction_gift_layout;
    }

    @Override
    public void bindDataToItemView(@NonNull BaseViewHolder holder, @Nullable AuctionGiftItem auctionGiftItem, int position) {
        // A null item is skipped, so the recycled row keeps the views bound for its last item.
        if (auctionGiftItem == null) return;

        FrameLayout root = (FrameLayout) holder.getView(R.id.root);
        TextView count = (TextView) holder.getView(R.id.count);
        TextView name = (TextView) holder.getView(R.id.name);
        ImageView img = (ImageView) holder.getView(R.id.img);
        ImageView giftImg = (ImageView) holder.getView(R.id.gift_img);

        // Both branches set a background, so a reused row never keeps a previous item's selected
        // look.
        if(auctionGiftItem.isSelected()){
            root.setBackgroundResource(R.drawable.auction_price_list_select_bg);
        }else {
            root.setBackgroundResource(R.drawable.auction_price_list_bg);
        }

        name.setText(auctionGiftItem.getGiftName());
        // The int amount is turned into a string first, because setText(int) would treat it as a
        // string resource id.
        count.setText(String.valueOf(auctionGiftItem.getAmount()));
        ImageLoader.loadUrl(getContext(), auctionGiftItem.getGiftImg(), giftImg);
        img.setImageResource(AuctionView.getCurrencyIcon(auctionGiftItem.getCurrencyType()));

    }
}
