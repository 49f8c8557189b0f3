/*
 * Feeds the unfollow confirmation dialog opened by FollowClickListener, showing each String item
 * unchanged as its row label.
 */
package com.zalvotec.who.feed.adapter;

import com.zalvotec.sdk.ui.dialog.adapter.NormalDialogListAdapter;

public class CancelFollowDialogAdapter extends NormalDialogListAdapter<String> {

    public final FollowClickListener listener;

    public CancelFollowDialogAdapter(FollowClickListener listener) {
        this.listener = listener;
    }

    @Override
    public CharSequence getName(String item) {
        return item;
    }
}
