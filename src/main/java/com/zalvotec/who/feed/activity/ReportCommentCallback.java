/*
 * Result handler for the report request sent from OptionClickListener. It shows the server message
 * on success and on failure and logs exceptions, leaving the comment list unchanged.
 */
package com.zalvotec.who.feed.activity;

import com.google.gson.JsonElement;

import unnamed.HttpResultCallback;
import unnamed.ToastUtil;

public class ReportCommentCallback extends HttpResultCallback<JsonElement> {
    public final OptionClickListener optionClickListener;

    public ReportCommentCallback(OptionClickListener optionClickListener) {
        this.optionClickListener = optionClickListener;
    }

    @Override
    public void onFail(int i, String s, JsonElement jsonElement) {
        ToastUtil.show(s);
    }

    @Override
    public void onSuccess(JsonElement data, String s) {
        // Success only shows the message. The reported comment stays visible.
        ToastUtil.show(s);
    }

    @Override
    public void onException(Throwable throwable) {
        throwable.printStackTrace();
    }
}
