/*
 * Shared base for the emoji list adapters: it maps every item to the emoji_item_layout row, so
 * subclasses only have to bind their own data into that single layout.
 */
package com.zalvotec.who.voiceroom.fragment.hu_dong.adapter;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.AudioEmojiBean;

import androidx.annotation.Nullable;

@StabilityInferred(parameters = 2)
public abstract class BaseEmojiItemAdapter<T extends AudioEmojiBean.BaseEmojiItem> extends BaseAdapter<T> {
    public static final int viewType = 0;

    public BaseEmojiItemAdapter(@Nullable
    Context context) {
        super(context);
    }
    
    /**
     * Position and item are ignored, so the whole list uses one row layout.
     */
    @Override
    public int getItemViewLayoutId(int position, @Nullable
    T item) {
        return R.layout.emoji_item_layout;
    }
}
