/*
 * Handles the result of the comment report request from FeedOptionSelectListener. It toasts the
 * server message on success and on failure without checking for a context, and it prints
 * exceptions.
 */
package com.zalvotec.who.feed.viewbinder;

import com.google.gson.JsonElement;

import unnamed.HttpResultCallback;
import unnamed.AppToastUtil;

/**
 * 举报评论回调
 */
public class FeedReportCallback extends HttpResultCallback<JsonElement> {

    public final FeedOptionSelectListener optionListener;

    public FeedReportCallback(FeedOptionSelectListener optionListener) {
        this.optionListener = optionListener;
    }

    @Override
    public void onSuccess(JsonElement response, String message) {
        AppToastUtil.showToast(message);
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
