/*
 * Renders score choices as cells sized so that four fit across the screen. A selected cell has
 * white text, and an unselected cell uses the skin's text colour. The background comes from the
 * skin and falls back to the layout's own.
 */
package com.zalvotec.who.voiceroom.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.CounterScoreBean;

import unnamed.DensityUtils;
import unnamed.SkinManager;

public class AudioCounterScoreAdapter extends BaseAdapter<CounterScoreBean>{

    public int screenWidth ;

    public int textColor;


    public AudioCounterScoreAdapter(Context context) {
        super(context);
        screenWidth = DensityUtils.getScreenWidth(context);
        textColor = SkinManager.getInstance().getSkinResources().getColor("text_t5_color");
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, CounterScoreBean data, int position) {

        // The width leaves three 10dp gaps and two 18dp margins. On a 1080px screen where these
        // are 30px and 54px, width = (1080 - 90 - 108) / 4 = 220, and height = 220 * 30 / 78 = 84.
        int width = ((screenWidth-DensityUtils.dp2px(mContext,10)*3-DensityUtils.dp2px(mContext,18)*2)/4);
        holder.setViewSize(R.id.score_tv,width,(int)(width*30/78.0F)).setSelected(R.id.score_tv,data.isSelected)
                .setText(R.id.score_tv,mContext.getResources().getString(R.string.audio_counter_score_str,data.secore));

        if(data.isSelected){
            holder.setTextColor(R.id.score_tv, mContext.getResources().getColor(com.zalvotec.business.base.R.color.white));
        }else{

            holder.setTextColor(R.id.score_tv,textColor);
        }

        // A null skin drawable keeps the layout's background. The setSelected call above drives
        // the state of whichever selector is shown.
        Drawable drawable = SkinManager.getInstance().getSkinResources().getDrawable("audio_counter_selector_bg");
        if(drawable!=null){
            holder.getView(R.id.score_tv).setBackground(drawable);
        }

    }

    @Override
    public int getItemViewLayoutId(int viewType, CounterScoreBean data) {
        return R.layout.audio_count_item_layout;
    }
}
