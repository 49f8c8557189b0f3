/*
 * Renders the options of CommentOptionDialogCallback in the options dialog. Each row is labelled
 * with the option's optname, and the text color is the default of NormalDialogListAdapter.
 */
package com.zalvotec.who.feed.viewbinder;

import com.zalvotec.sdk.ui.dialog.adapter.NormalDialogListAdapter;
import com.zalvotec.sdk.ui.dialog.base.BaseListAdapter;
import com.zalvotec.who.feed.bean.CommonOptListModel;

public class CommonOptAdapter extends NormalDialogListAdapter<CommonOptListModel> {

    public final CommentOptionDialogCallback dialogCallback;

    public CommonOptAdapter(CommentOptionDialogCallback dialogCallback) {
        this.dialogCallback = dialogCallback;
    }

    @Override
    public CharSequence getName(CommonOptListModel optListModel) {
        // Whatever optname holds is displayed as it is.
        return optListModel.optname;
    }

    @Override
    public int getDefaultTextColor(BaseListAdapter.BaseViewHolder holder, CommonOptListModel optListModel) {
        // This override only delegates, so every option keeps the parent's default color.
        return super.getDefaultTextColor(holder, optListModel);
    }
}
