/*
 * Result handler for the delete request sent from OptionClickListener. It removes the deleted
 * comment from the activity on success, shows the server message on failure and only logs
 * exceptions.
 */
package com.zalvotec.who.feed.activity;

import com.google.gson.JsonElement;

import unnamed.HttpResultCallback;
import unnamed.ToastUtil;

public class DeleteCommentCallback extends HttpResultCallback<JsonElement> {
    public final OptionClickListener optionClickListener;

    public DeleteCommentCallback(OptionClickListener optionClickListener) {
        this.optionClickListener = optionClickListener;
    }

    @Override
    public void onFail(int i, String s, JsonElement jsonElement) {
        // The server's message text is shown directly as the toast.
        ToastUtil.show(s);
    }

    @Override
    public void onSuccess(JsonElement data, String s) {
        // The comment id comes from the CommentOptionsCallback that opened the options dialog,
        // reached through the listener.
        CommentOptionsCallback commentOptionsCallback = optionClickListener.commentOptionsCallback;
        commentOptionsCallback.activity.removeComment(commentOptionsCallback.comment.id, true);
    }

    @Override
    public void onException(Throwable throwable) {
        // Exceptions are printed only, so the user sees no toast in this case.
        throwable.printStackTrace();
    }
}
