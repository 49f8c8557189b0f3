/*
 * Binds normal emoji items into the shared emoji row, setting only the name text and the icon
 * image; the remaining-time view is left as the layout defines it.
 */
package com.zalvotec.who.voiceroom.fragment.hu_dong.adapter;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.AudioEmojiBean;

import androidx.annotation.Nullable;

@StabilityInferred(parameters = 1)
public final class NormalEmojiItemAdapter extends BaseEmojiItemAdapter<AudioEmojiBean.NormalEmojiItem> {
    public static final int viewType3 = 0;
    
    public NormalEmojiItemAdapter(@Nullable
    Context context) {
        super(context);
    }
    
    @Override
    public void bindDataToItemView(@Nullable
    BaseViewHolder holder, @Nullable
    AudioEmojiBean.NormalEmojiItem item, int position) {
        // Binding is skipped without a holder, and a null item or name becomes empty text.
        if (holder != null) {
            String emojiName = item != null ? item.emojiName : null;
            holder.setText(R.id.emoji_name, emojiName == null ? "" : emojiName);
            // Normal items carry their image in icon, whereas limited items use iconUrl.
            holder.loadImage(R.id.emoji_icon, item != null ? item.icon : null);
        }
    }
}
