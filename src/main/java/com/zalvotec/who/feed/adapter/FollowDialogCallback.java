/*
 * Runs the unfollow once the user picks the dialog's only item. It passes the listener's topic id,
 * holder and model to TagListAdapter.cancelFollow and ignores position and item.
 */
package com.zalvotec.who.feed.adapter;

import com.zalvotec.common.psm.common.bean.TopicModel;
import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment;

import unnamed.DialogItemClickListener;

public class FollowDialogCallback implements DialogItemClickListener<String> {

    public final FollowClickListener listener;

    public FollowDialogCallback(FollowClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(BaseDialogFragment bottomDialogFragment, int position, String item) {
        TopicModel model = listener.model;
        listener.adapter.cancelFollow(model.id, listener.holder, model);
    }
}
