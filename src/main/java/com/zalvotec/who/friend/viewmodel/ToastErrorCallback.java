/*
 * Shared result callback for requests whose outcome is not needed: only a failure with a non-empty
 * message is shown as a toast, while success and exceptions are ignored.
 */
package com.zalvotec.who.friend.viewmodel;

import com.google.gson.JsonElement;

import unnamed.HttpResultCallback;
import unnamed.AppStringUtils;
import unnamed.AppToastUtil;

public final class ToastErrorCallback  extends HttpResultCallback<JsonElement> {
    @Override
    public void onSuccess(JsonElement data, String message) {
    }

    @Override
    public void onFail(int code, String message, JsonElement data) {
        if (AppStringUtils.isNotEmpty(message)) {
            AppToastUtil.show(message);
        }
    }

    @Override
    public void onException(Throwable throwable) {
    }
}
