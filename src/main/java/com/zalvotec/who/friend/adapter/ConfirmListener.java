/*
 * Button listener passed to the price dialog as its free callback; it sends an add-friend request
 * for the user held by its ActionClickListener.
 */
package com.zalvotec.who.friend.adapter;

import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;

public class ConfirmListener implements SystemDialogFragment.ButtonListener {

    public final ActionClickListener actionListener;

    public ConfirmListener(ActionClickListener listener){
        this.actionListener = listener;
    }


    @Override
    public void onButtonClick(SystemDialogFragment dialogFragment, int buttonId) {
        // The dialog and button id are ignored, so any button that reaches this listener sends the
        // request.
        RecommendUserAdapter.addFriendFromAdapter(actionListener.adapter, actionListener.user.uid);
    }
}
