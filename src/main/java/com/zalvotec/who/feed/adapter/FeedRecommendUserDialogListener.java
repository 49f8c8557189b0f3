/*
 * Ignores which button index it receives and always sends the friend request, through the adapter,
 * for the user held by the owning click listener.
 */
package com.zalvotec.who.feed.adapter;

import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;

public class FeedRecommendUserDialogListener implements SystemDialogFragment.ButtonListener {
	public final FeedRecommendUserClickListener owner;

	public FeedRecommendUserDialogListener(FeedRecommendUserClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onButtonClick(SystemDialogFragment sender, int index) {
	    FeedRecommendUserAdapter.addFriendFromDialog(owner.adapter, owner.user.uid);
    }
}
