/*
 * Supplies the label and text color for each row of the feed options menu, where rows from the
 * tag-owner list and from the user list share one bean type.
 */
package com.zalvotec.who.feed.viewbinder;

import android.graphics.Color;
import android.text.TextUtils;

import com.zalvotec.sdk.ui.dialog.adapter.NormalDialogListAdapter;
import com.zalvotec.sdk.ui.dialog.base.BaseListAdapter;
import com.zalvotec.who.feed.bean.TagOwnerOptListModel;

import unnamed.SkinManager;

public class TagOwnerOptAdapter extends NormalDialogListAdapter<TagOwnerOptListModel.TagOwnerOptListBean> {
    public final TagOwnerOptCallback callback;
    public final boolean hasTagOwnerOpts;

    public TagOwnerOptAdapter(TagOwnerOptCallback callback, boolean hasTagOwnerOpts) {
        this.callback = callback;
        this.hasTagOwnerOpts = hasTagOwnerOpts;
    }

    @Override
    public CharSequence getName(TagOwnerOptListModel.TagOwnerOptListBean tagOwnerOptListBean) {
        // A non-empty userOptName marks a user option and takes precedence over optname.
        if (!TextUtils.isEmpty(tagOwnerOptListBean.userOptName)) {
            return tagOwnerOptListBean.userOptName;
        }
        return tagOwnerOptListBean.optname;
    }

    @Override
    public int getDefaultTextColor(BaseListAdapter.BaseViewHolder holder, TagOwnerOptListModel.TagOwnerOptListBean item) {
        // User options of type 1 or 2 get a fixed color. Other user options fall through, and the
        // optname checks below may still color them.
        if (!TextUtils.isEmpty(item.userOptName)) {
            if (item.userOptType == 2 || item.userOptType == 1) {
                return Color.parseColor("#FF1B58");
            }
        }
        if (!TextUtils.isEmpty(item.optname)) {
            // When the response included a tag-owner list, rows of type 3 or 4 keep the default
            // color. Other optname rows get one of two fixed colors depending on night mode.
            if (hasTagOwnerOpts) {
                if (item.userOptType == 3 || item.userOptType == 4) {
                    return super.getDefaultTextColor(holder, item);
                }
            }
            if (SkinManager.getInstance().isNightMode()) {
                return Color.parseColor("#999999");
            }
            return Color.parseColor("#666666");
        }
        return super.getDefaultTextColor(holder, item);
    }
}
