/*
 * Handles the result of the comment delete request sent by CommentOptionSelectListener. On success
 * it reads binder, feed, list position, comment and index from the listener's
 * CommentOptionDialogCallback and passes all five to FeedFrameBinder.invokeSetCommentAt. On
 * failure it shows the server message as a toast.
 */
package com.zalvotec.who.feed.viewbinder;

import com.google.gson.JsonElement;

import unnamed.HttpResultCallback;
import unnamed.AppToastUtil;

/**
 * 删除评论 回调
 */
public class CommentDeleteCallback extends HttpResultCallback<JsonElement> {

    public final CommentOptionSelectListener selectListener;

    public CommentDeleteCallback(CommentOptionSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public void onSuccess(JsonElement response, String message) {
        // The response body is ignored; only the state captured when the options dialog was built
        // is used.
        FeedFrameBinder
                .invokeSetCommentAt(
                        selectListener.optionCallback.binder,
                        selectListener.optionCallback.feed,
                        selectListener.optionCallback.position,
                        selectListener.optionCallback.comment,
                        selectListener.optionCallback.index);
    }

    @Override
    public void onFail(int statusCode, String msg, JsonElement errorPayload) {
        // The toast is shown only while the binder still holds a context; otherwise the failure
        // passes silently.
        if (selectListener.optionCallback.binder.context != null) {
            AppToastUtil.showToast(msg);
        }
    }

    @Override
    public void onException(Throwable throwable) {
        // Exceptions are only printed, and the feed list is left unchanged.
        throwable.printStackTrace();
    }
}
