/*
 * Abstract common base of the image and text tag adapters that fixes the item type to
 * AuctionItemTagBean, while each of those subclasses supplies its own layout and binding.
 */
package com.zalvotec.who.voiceroom.adapter;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.who.voiceroom.bean.auction.AuctionItemTagBean;

import androidx.annotation.NonNull;

@StabilityInferred(parameters = 1)
public abstract class AuctionTagAdapter extends BaseAdapter<AuctionItemTagBean> {
    public AuctionTagAdapter(@NonNull Context context) {
        super(context);
    }
}
