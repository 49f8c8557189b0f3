/*
 * Lists selected recordings by name, and each name label is capped at a quarter of the screen
 * width.
 */
package com.zalvotec.who.voiceroom.adapter;

import android.content.Context;
import android.widget.TextView;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.RecordingInfoBean;

import unnamed.DensityUtils;

public class SelectRecordAdapter extends BaseAdapter<RecordingInfoBean> {
    public int screenWidth;
    public SelectRecordAdapter(Context context) {
        super(context);
        // The width is read once at construction and reused on every bind. For example, 1080 px
        // gives each label a maximum width of 270 px.
        screenWidth = DensityUtils.getScreenWidth(context);
    }

    @Override
    public int getItemViewLayoutId(int position, RecordingInfoBean item) {
        return R.layout.selected_record_item_layout;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, RecordingInfoBean item, int position) {
        ((TextView)holder.getView(R.id.select_record_tv)).setMaxWidth((int) (screenWidth / 4F));
        holder.setText(R.id.select_record_tv,item.getName());
    }
}
