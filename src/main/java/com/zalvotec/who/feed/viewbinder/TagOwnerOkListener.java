/*
 * Handles the confirmation dialog for a tag option when the feed has exactly one tag. OK sends
 * that tag's id with the option's API URI for the current feed, and Cancel detaches this listener
 * from the dialog.
 */
package com.zalvotec.who.feed.viewbinder;

import android.text.TextUtils;

import com.zalvotec.common.core.base.fragment.dialog.CyrabexDialogFragment;
import com.zalvotec.who.feed.bean.TagOwnerOptListModel;

import java.util.List;

public class TagOwnerOkListener implements CyrabexDialogFragment.OnClickListener {
    public final TagOwnerOptPickListener pickListener;
    public final List<TagOwnerOptListModel.TagsInfoBean> tagsInfo;
    public final String apiUri;
    public final CyrabexDialogFragment dialogFragment;

    public TagOwnerOkListener(TagOwnerOptPickListener pickListener,
                              List<TagOwnerOptListModel.TagsInfoBean> tagsInfo,
                              String apiUri, CyrabexDialogFragment dialogFragment) {
        this.pickListener = pickListener;
        this.tagsInfo = tagsInfo;
        this.apiUri = apiUri;
        this.dialogFragment = dialogFragment;
    }

    @Override
    public void onCancelClick() {
        dialogFragment.setOnClickListener(null);
    }

    @Override
    public void onOkClick() {
        // An empty feed id sends nothing.
        if (!TextUtils.isEmpty(pickListener.callback.options.model.id)) {
            // get(0) is the only tag, because TagOwnerOptPickListener builds this listener only
            // when tagsInfo has exactly one entry.
            FeedFrameBinder.invokeSetTimes(pickListener.callback.options.binder, Long.parseLong(pickListener.callback.options.model.id), tagsInfo.get(0).id, apiUri);
        }
    }
}
