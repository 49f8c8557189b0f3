/*
 * Handles the confirmation dialog shown after a tag is picked from the multi-tag menu. OK sends
 * the picked tag's id with the option's API URI for the current feed, and Cancel detaches this
 * listener from the dialog.
 */
package com.zalvotec.who.feed.viewbinder;

import android.text.TextUtils;

import com.zalvotec.common.core.base.fragment.dialog.CyrabexDialogFragment;

public class TagOptionOkListener implements CyrabexDialogFragment.OnClickListener {
    public final TagOptionPickListener pickListener;
    public final int item;
    public final CyrabexDialogFragment dialogFragment;

    public TagOptionOkListener(TagOptionPickListener pickListener,
                               int item,
                               CyrabexDialogFragment dialogFragment) {
        this.pickListener = pickListener;
        this.item = item;
        this.dialogFragment = dialogFragment;
    }

    @Override
    public void onCancelClick() {
        dialogFragment.setOnClickListener(null);
    }

    @Override
    public void onOkClick() {
        if (!TextUtils.isEmpty(pickListener.pickListener.callback.options.model.id)) {
            // item indexes tagsInfo directly because the menu names were built from it in the same
            // order; for example, picking the third name sends tagsInfo.get(2).id.
            FeedFrameBinder.invokeSetTimes(pickListener.pickListener.callback.options.binder, Long.parseLong(pickListener.pickListener.callback.options.model.id), pickListener.tagsInfo.get(item).id, pickListener.apiUri);
        }
    }
}
