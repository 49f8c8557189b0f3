/*
 * Shows each string as one tip row in a single fixed layout.
 */
package com.zalvotec.who.voiceroom.adapter;

import android.content.Context;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.voiceroom.R;

public class GMTipsAdapter extends BaseAdapter<String> {

    public GMTipsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewLayoutId(int position, String bean) {
        return R.layout.gm_tips_item_layout;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder baseViewHolder, String bean, int position) {
        // The string is the whole row content; nothing else is bound.
        baseViewHolder.setText(R.id.tip_item_tv,bean);
    }
}
