/*
 * Binds a list of strings to a word-selection list: BaseAdapter asks getItemViewLayoutId for the
 * single row layout and calls bindDataToItemView to put each string into its row's tv_word view.
 */
package com.zalvotec.who.nativegame.adapter;

import android.content.Context;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.nativegame.R;

import java.util.List;

public class NativeGamePaintSelectWordAdapter extends BaseAdapter<String> {

    public NativeGamePaintSelectWordAdapter(Context context, List<String> datas) {
        super(context, datas);
    }

    @Override
    public int getItemViewLayoutId(int viewType, String item) {
        return R.layout.layout_item_native_game_paint_select_word;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, String item, int position) {
        holder.setText(R.id.tv_word, item);
    }
}
