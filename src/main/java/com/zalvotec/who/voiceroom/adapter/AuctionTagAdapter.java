package com.zalvotec.who.voiceroom.adapter;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.who.voiceroom.bean.auction.AuctionItemTagBean;

import unnamed.NonNull2;

/**
 * Common base so text and image tag lists can be held as one adapter type.
 */
@StabilityInferred(parameters = 1)
public abstract class AuctionTagAdapter extends BaseAdapter<AuctionItemTagBean> {
    public AuctionTagAdapter(@NonNull2 Context context) {
        super(context);
    }
}
