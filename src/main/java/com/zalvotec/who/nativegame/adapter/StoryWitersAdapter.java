/*
 * Binds a list of strings to writer-name labels, fixing each label's width to a sixth of the
 * screen width, which is read once when the adapter is built.
 */
package com.zalvotec.who.nativegame.adapter;

import android.content.Context;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.nativegame.R;

import unnamed.DensityUtils;

public class StoryWitersAdapter extends BaseAdapter<String>{
    private int screenWidth;
    public StoryWitersAdapter(Context context) {
        super(context);
        screenWidth = DensityUtils.getScreenWidth(context);
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, String s, int position) {
        // The width is truncated by the int cast, so a 1080-pixel-wide screen gives 180-pixel
        // labels. The height of -2 equals Android's WRAP_CONTENT value.
        holder.setText(R.id.writer_name, s)
                .setViewSize(R.id.writer_name, (int) (screenWidth / 6f), -2);
    }

    @Override
    public int getItemViewLayoutId(int viewType, String o) {
        return R.layout.story_writer_layout;
    }
}
