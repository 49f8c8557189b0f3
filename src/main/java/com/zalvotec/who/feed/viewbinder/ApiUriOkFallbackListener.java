/*
 * Handles the two buttons of the confirmation dialog that TagOwnerOptPickListener shows for
 * tag-owner option types other than 1. OK sends the option's API URI for the current feed, and
 * Cancel detaches this listener from the dialog.
 */
package com.zalvotec.who.feed.viewbinder;

import com.zalvotec.common.core.base.fragment.dialog.CyrabexDialogFragment;

public class ApiUriOkFallbackListener implements CyrabexDialogFragment.OnClickListener {
    public final TagOwnerOptPickListener pickListener;
    public final String apiUri;
    public final CyrabexDialogFragment dialogFragment;

    public ApiUriOkFallbackListener(TagOwnerOptPickListener pickListener, String apiUri, CyrabexDialogFragment dialogFragment) {
        this.pickListener = pickListener;
        this.apiUri = apiUri;
        this.dialogFragment = dialogFragment;
    }

    @Override
    public void onCancelClick() {
        dialogFragment.setOnClickListener(null);
    }

    @Override
    public void onOkClick() {
        // Passes 0 in the slot where the tag listeners pass a chosen tag's id.
        FeedFrameBinder.invokeSetTimes(pickListener.callback.options.binder, Long.parseLong(pickListener.callback.options.model.id), 0, apiUri);
    }
}
