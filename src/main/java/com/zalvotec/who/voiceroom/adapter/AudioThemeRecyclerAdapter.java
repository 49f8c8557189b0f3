/*
 * Shows each theme as a rounded cover image with its name in one item layout, with a foreground
 * cover visible only on the selected theme.
 */
package com.zalvotec.who.voiceroom.adapter;

import android.content.Context;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.AudioThemeBean;

import unnamed.DensityUtils;

public class AudioThemeRecyclerAdapter extends BaseAdapter<AudioThemeBean.AudioTheme>{
    public AudioThemeRecyclerAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, AudioThemeBean.AudioTheme audioTheme, int position) {
        // The 6 dp corner radius is converted to pixels on each bind.
        holder.loadRoundImage(R.id.theme_icon_iv, audioTheme.themeCover, DensityUtils.dpToPx(getContext(), 6)).setText(R.id.theme_name_tv,audioTheme.name);
        // Visibility is set on every bind, so a recycled row drops the previous theme's selection
        // cover.
        holder.setVisible(R.id.cover_fg,audioTheme.isSelected);
    }

    @Override
    public int getItemViewLayoutId(int position, AudioThemeBean.AudioTheme audioTheme) {
        return R.layout.audio_theme_item_layout;
    }
}
