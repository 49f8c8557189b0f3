/*
 * Lists recorded-file categories with their file counts. The row at the last position always uses
 * the add-category layout, and its data is not bound.
 */
package com.zalvotec.who.voiceroom.adapter;

import android.content.Context;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.RecordCategoryListBean;

import unnamed.SkinManager;

public class CategoryFilesAdapter extends BaseAdapter<RecordCategoryListBean.RecordCategory> {
    public CategoryFilesAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewLayoutId(int position, RecordCategoryListBean.RecordCategory recordCategory) {
        if (position == getItemCount() - 1){
            return R.layout.add_category_item_layout;
        }else {
            return R.layout.category_item_layout;
        }
    }

    @Override
    public void bindDataToItemView(BaseViewHolder baseViewHolder, RecordCategoryListBean.RecordCategory recordCategory, int position) {
        // The add row is excluded here, so that entry's name and count are never shown.
        if (position !=  getItemCount() - 1){
            if (baseViewHolder.getView(R.id.rl_root) != null){
                // The skin is applied only when the layout actually contains the root view.
                SkinManager.getInstance().applySkin(baseViewHolder.getView(R.id.rl_root));
            }
            baseViewHolder.setText(R.id.category_name_tv,recordCategory.categoryName)
                    .setText(R.id.category_file_count_tv,recordCategory.count+"");
        }
    }
}
