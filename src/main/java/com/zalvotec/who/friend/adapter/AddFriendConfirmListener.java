/*
 * Handles the confirm button of the price dialog that ItemClickListener opens for a non-friend. It
 * sends an add-friend request for that listener's bound user and ignores the dialog and button id.
 */
package com.zalvotec.who.friend.adapter;

import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;

public class AddFriendConfirmListener implements SystemDialogFragment.ButtonListener {

    public final ItemClickListener parent;

    public AddFriendConfirmListener(ItemClickListener listener) {
        super();
        this.parent = listener;
    }

    @Override
    public void onButtonClick(SystemDialogFragment dialog, int id) {
        NearbyAdapter.callAddFriend(this.parent.adapter, this.parent.user.uid);
    }
}
