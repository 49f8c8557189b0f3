/*
 * Handles the result of the comment report request from CommentOptionSelectListener. It only gives
 * feedback: it toasts the server message on success or failure while the binder has a context, and
 * it prints exceptions. The feed list is not touched.
 */
package com.zalvotec.who.feed.viewbinder;

import com.google.gson.JsonElement;

import unnamed.HttpResultCallback;
import unnamed.AppToastUtil;

public class CommentReportCallback extends HttpResultCallback<JsonElement> {

    public final CommentOptionSelectListener selectListener;

    public CommentReportCallback(CommentOptionSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public void onSuccess(JsonElement response, String message) {
        // Without a context no toast is shown, on success as on failure.
        if (selectListener.optionCallback.binder.context != null) {
            AppToastUtil.showToast(message);
        }
    }

    @Override
    public void onFail(int statusCode, String msg, JsonElement errorPayload) {
        if (selectListener.optionCallback.binder.context != null) {
            AppToastUtil.showToast(msg);
        }
    }

    @Override
    public void onException(Throwable throwable) {
        throwable.printStackTrace();
    }
}
