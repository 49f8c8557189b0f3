/*
 * Binds ShareModel entries into item_share cells through the shared BaseAdapter, showing each
 * platform's icon and name. It uses the same cell layout as ShareAdapter.
 */
package com.zalvotec.who.adapter;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;

import android.content.Context;

import com.zalvotec.model.ShareModel;
import com.zalvotec.who.R;

public class ShareDialogAdapter extends BaseAdapter {

    @Override
    public int getItemViewLayoutId(int position, Object item) {
        return getShareLayout(position, (ShareModel) item);
    }

    @Override
    public void bindDataToItemView(BaseViewHolder helper, Object item, int position) {
        convertShare(helper, (ShareModel) item, position);
    }

    public ShareDialogAdapter(Context context) {
        super(context);
    }

    protected void convertShare(BaseViewHolder helper, ShareModel item, int position) {
        helper.setImageResource(R.id.item_img,item.getPlatformResId());
        helper.setText(R.id.item_name,(CharSequence) item.getPlatformName());
    }

    /**
     * Every entry uses the same layout; subclasses can override this per position or item.
     */
    protected int getShareLayout(int position, ShareModel item) {
        return R.layout.item_share;
    }

}
