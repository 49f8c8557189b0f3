/*
 * Receives the outcome of the add-friend request started by AddFriendDialogListener and routes it
 * back through that listener. Success is handed to FeedFrameBinder.invokeOnSelfAddFriend with the
 * listener's binder. Failure goes to AddFriendWithBlackNameUtils together with the binder's
 * context and the uid of the feed's author.
 */
package com.zalvotec.who.feed.viewbinder;

import com.google.gson.JsonElement;
import com.zalvotec.common.core.storage.db.event.SelfAddFriendEvent;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.common.psm.common.util.AddFriendWithBlackNameUtils;

public class AddFriendCallbackImpl implements FriendService.AddFriendCallback {

    /**
     * Kept so both callbacks can reach the binder, and the failure path can also reach the feed
     * uid the request was sent for.
     */
    public final AddFriendDialogListener addFriendDialog;

    public AddFriendCallbackImpl(AddFriendDialogListener addFriendDialog) {
        this.addFriendDialog = addFriendDialog;
    }

    @Override
    public void addFriendSucess(SelfAddFriendEvent event) {
        FeedFrameBinder.invokeOnSelfAddFriend(addFriendDialog.binder, event);
    }

    @Override
    public void addFriendFail(int statusCode, String msg, JsonElement errorPayload) {
        AddFriendWithBlackNameUtils.handleAddFriendFailureFromFind(statusCode, msg, errorPayload, addFriendDialog.binder.context, addFriendDialog.feed.uid);
    }
}
