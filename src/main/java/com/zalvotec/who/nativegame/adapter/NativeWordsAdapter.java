/*
 * Binds word choices as buttons whose look depends on one flag shared by every row. When selected
 * is true, each word is drawn white on the choice background at a size set by font scale.
 * Otherwise it uses the color_D15E00 text color on the unselected background, with extra bottom
 * padding.
 */
package com.zalvotec.who.nativegame.adapter;

import android.content.Context;
import android.view.View;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.nativegame.R;

import unnamed.FontScaleUtils;
import unnamed.DensityUtils;

public class NativeWordsAdapter extends BaseAdapter<String> {
    /**
     * One flag covers every row, so changing it restyles rows only as they are rebound, such as
     * after a full data refresh.
     */
    public boolean selected = false;

    public NativeWordsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewLayoutId(int position, String item) {
        return R.layout.native_words_layout;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, String item, int position) {
        holder.setText(R.id.choice_word_but,item);
        if(selected){
            holder.setBackgroundResource(R.id.choice_word_but, R.drawable.paint_choice_word_bg_drawable);
            holder.setTextColor(R.id.choice_word_but,mContext.getResources().getColor(com.zalvotec.business.base.R.color.white));
            // Large-font mode gets size 16 and normal mode 14, so selected words still fit the
            // button.
            if(FontScaleUtils.isLargeFont()){
                holder.setTextSize(R.id.choice_word_but,16);
            }else {
                holder.setTextSize(R.id.choice_word_but,14);
            }
        }else {
            holder.setBackgroundResource(R.id.choice_word_but, R.drawable.guess_select_world_d);
            holder.setTextColor(R.id.choice_word_but,mContext.getResources().getColor(R.color.color_D15E00));
            View view = holder.getView(R.id.choice_word_but);
            // Unselected items get 2dp extra bottom padding over the layout's original value,
            // which is kept in a view tag so recycled views do not accumulate it.
            Object basePaddingBottom = view.getTag(R.id.choice_word_but);
            if(basePaddingBottom == null){
                basePaddingBottom = view.getPaddingBottom();
                view.setTag(R.id.choice_word_but, basePaddingBottom);
            }
            view.setPadding(view.getPaddingLeft(),view.getPaddingTop(),
                    view.getPaddingRight(),(Integer) basePaddingBottom + DensityUtils.dp2px(mContext,2));
        }
    }
}
