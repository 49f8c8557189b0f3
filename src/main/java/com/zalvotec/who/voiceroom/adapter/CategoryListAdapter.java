/*
 * Shows selectable category tiles whose width is derived from the screen, with colors and
 * backgrounds swapped by each category's isSelect flag. The skinned colors and drawables are read
 * once in the constructor and reused on every bind.
 */
package com.zalvotec.who.voiceroom.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.RecordCategoryListBean;

import unnamed.DensityUtils;
import unnamed.SkinManager;

public class CategoryListAdapter extends BaseAdapter<RecordCategoryListBean.RecordCategory> {

    public int selectedTextColor;
    public int unselectedTextColor;
    public int countTextColor;
    public Drawable selectedBackground;
    public Drawable unselectedBackground;
    public CategoryListAdapter(Context context) {
        super(context);
        // These values are cached here and not read again, so a later skin change does not reach
        // this adapter.
        selectedTextColor = SkinManager.getInstance().getSkinResources().getColor("text_t10_color");
        unselectedTextColor = SkinManager.getInstance().getSkinResources().getColor("text_t17_color");
        countTextColor = SkinManager.getInstance().getSkinResources().getColor("text_t34_color");
        selectedBackground = SkinManager.getInstance().getSkinResources().getDrawable("category_select_bg");
        unselectedBackground = SkinManager.getInstance().getSkinResources().getDrawable("category_not_select_bg");
    }

    @Override
    public int getItemViewLayoutId(int position, RecordCategoryListBean.RecordCategory recordCategory) {
        return R.layout.category_list_item_layout;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder baseViewHolder, RecordCategoryListBean.RecordCategory recordCategory, int position) {
        // The tile width is four fifths of the screen, minus 2 × 14dp and 10dp, then halved. For
        // example, with a 1080px screen at density 3: 864 − 84 − 30 = 750, and 750 / 2 = 375px.
        float containerWidth = DensityUtils.getScreenWidth(getContext()) * 4 / 5.0f;
        int innerContainerWidth = (int)((int) (containerWidth - DensityUtils.dp2px(getContext(),14) * 2 - DensityUtils.dp2px(getContext(),10))/2.0f);
        if (baseViewHolder.getView(R.id.item_layout) != null){
            SkinManager.getInstance().applySkin(baseViewHolder.getView(R.id.item_layout));
        }
        baseViewHolder.setViewSize(R.id.item_layout,innerContainerWidth,ViewGroup.LayoutParams.WRAP_CONTENT);
        // Selection sets the view's selected state, the background, the name color and the count
        // color together. A selected tile's count uses a fixed app color instead of the skin
        // color.
        baseViewHolder.itemView.setSelected(recordCategory.isSelect);
        if (recordCategory.isSelect){
            baseViewHolder.getView(R.id.item_layout).setBackground(selectedBackground);
        } else{
            baseViewHolder.getView(R.id.item_layout).setBackground(unselectedBackground);
        }
        baseViewHolder.setText(R.id.category_name_tv,recordCategory.categoryName)
                .setTextColor(R.id.category_name_tv,recordCategory.isSelect ? selectedTextColor : unselectedTextColor)
                .setTextColor(R.id.category_file_count_tv,recordCategory.isSelect ? getContext().getResources().getColor(com.zalvotec.business.base.R.color.color_a7a7a7) : countTextColor)
                .setText(R.id.category_file_count_tv,recordCategory.count + "");
    }

}
