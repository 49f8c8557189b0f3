/*
 * Shows one text row per string, applying the current skin to the text view before setting its
 * text. A null item returns early, so a recycled row keeps whatever text it had before.
 */
package com.zalvotec.who.user.adapter;

import android.content.Context;
import android.view.View;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.user.R;

import unnamed.SkinManager;

public class CustomeRecommendAdapter extends BaseAdapter<String> {

    public CustomeRecommendAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewLayoutId(int position, String item) {
        return R.layout.custom_recommend_itme_layout;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, String item, int position) {
        if (item == null) {
            return;
        }
        View layoutName = holder.getView(R.id.item_name);
        SkinManager.getInstance().applySkin(layoutName);
        holder.setText(R.id.item_name, item);
    }
}
