/*
 * Supplies each option's label from optname for the options dialog. Text color is left to the base
 * adapter.
 */
package com.zalvotec.who.feed.activity;

import com.zalvotec.sdk.ui.dialog.adapter.NormalDialogListAdapter;
import com.zalvotec.sdk.ui.dialog.base.BaseListAdapter;
import com.zalvotec.who.feed.bean.CommonOptListModel;

public class OptionListAdapter extends NormalDialogListAdapter<CommonOptListModel> {

    public final CommentOptionsCallback commentOptionsCallback;

    public OptionListAdapter(CommentOptionsCallback commentOptionsCallback) {
        this.commentOptionsCallback = commentOptionsCallback;
    }

    @Override
    public CharSequence getName(CommonOptListModel commentOptModel) {
        // The label is optname exactly as the server sent it.
        return commentOptModel.optname;
    }

    @Override
    public int getDefaultTextColor(BaseListAdapter.BaseViewHolder holder, CommonOptListModel item) {
        // Overridden only to call the superclass, so every item gets the base default color.
        return super.getDefaultTextColor(holder, item);
    }

}
