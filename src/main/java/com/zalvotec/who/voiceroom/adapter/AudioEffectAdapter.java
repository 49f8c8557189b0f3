/*
 * Binds each audio effect entry to its list row, showing its name and switching the row background
 * and the play or stop icon by the entry's selected flag.
 */
package com.zalvotec.who.voiceroom.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.AudioEffectBean;

/**
 * 语音音效适配器
 */
public class AudioEffectAdapter extends BaseAdapter<AudioEffectBean.AudioEffect> {
    public AudioEffectAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewLayoutId(int viewType, AudioEffectBean.AudioEffect audioEffect) {
        return R.layout.audio_effect_item_layout;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, AudioEffectBean.AudioEffect audioEffect, int position) {
        // The selected flag is set on the layout and also drives both resource choices below, so
        // background and icon always follow isSelected together; rows are recycled, so each branch
        // must set a resource or an earlier item's look would carry over.
        holder.setText(R.id.sound_name_tv, audioEffect.name).setSelected(R.id.audio_effect_layout, audioEffect.isSelected);
        View audioEffectLayout = (LinearLayout) holder.getView(R.id.audio_effect_layout);
        if (audioEffect.isSelected) {
            audioEffectLayout.setBackgroundResource(R.drawable.audio_effect_item_select_bg);
        } else {
            audioEffectLayout.setBackgroundResource(R.drawable.audio_effect_item_no_select_bg);
        }
        ImageView iconView = (ImageView) holder.getView(R.id.sound_icon_iv);
        if (audioEffect.isSelected) {
            iconView.setImageResource(R.drawable.audio_effect_play);
        } else {
            iconView.setImageResource(R.drawable.audio_effect_stop);
        }
    }
}
