/*
 * Handles the result of the delete request started from FeedOptionSelectListener's string menu. On
 * success it passes the listener's binder, feed, position, comment and index to
 * FeedFrameBinder.invokeSetCommentAt, the same step CommentDeleteCallback takes. On failure it
 * toasts the message without checking for a context, and exceptions are only printed.
 */
package com.zalvotec.who.feed.viewbinder;

import com.google.gson.JsonElement;

import unnamed.HttpResultCallback;
import unnamed.AppToastUtil;

/**
 * 删除评论回调
 */
public class FeedDeleteCallback extends HttpResultCallback<JsonElement> {

    public final FeedOptionSelectListener optionListener;

    public FeedDeleteCallback(FeedOptionSelectListener optionListener) {
        this.optionListener = optionListener;
    }

    @Override
    public void onSuccess(JsonElement response, String message) {
        FeedFrameBinder
                .invokeSetCommentAt(optionListener.binder, optionListener.feed,
                        optionListener.position, optionListener.comment, optionListener.index);
    }

    @Override
    public void onFail(int statusCode, String msg, JsonElement errorPayload) {
        AppToastUtil.showToast(msg);
    }

    @Override
    public void onException(Throwable throwable) {
        throwable.printStackTrace();
    }
}
