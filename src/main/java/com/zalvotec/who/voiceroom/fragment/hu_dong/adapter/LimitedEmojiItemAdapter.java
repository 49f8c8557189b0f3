/*
 * Binds limited emoji items into the shared emoji row, filling the name, loading the icon from
 * iconUrl and showing a remaining-time label that the normal emoji adapter leaves untouched.
 */
package com.zalvotec.who.voiceroom.fragment.hu_dong.adapter;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.AudioEmojiBean;

import androidx.annotation.Nullable;

@StabilityInferred(parameters = 1)
public final class LimitedEmojiItemAdapter extends BaseEmojiItemAdapter<AudioEmojiBean.LimitedEmoji> {
    public static final int viewType2 = 0;
    
    public LimitedEmojiItemAdapter(@Nullable
    Context context) {
        super(context);
    }
    
    @Override
    public void bindDataToItemView(@Nullable
    BaseViewHolder holder, @Nullable
    AudioEmojiBean.LimitedEmoji item, int position) {
        // A null holder skips binding entirely, while a null item still binds, giving empty texts
        // and a null image URL.
        if (holder != null) {
            String emojiName = item != null ? item.emojiName : null;
            holder.setText(R.id.emoji_name, emojiName == null ? "" : emojiName);
            holder.loadImage(R.id.emoji_icon, item != null ? item.iconUrl : null);
            // The row layout is shared by both item kinds, so the remaining-time view is made
            // visible explicitly here on each bind.
            holder.setVisible(R.id.remain_time_tv, true);
            String remainTime = item != null ? item.remainTime : null;
            holder.setText(R.id.remain_time_tv, remainTime == null ? "" : remainTime);
        }
    }
}
