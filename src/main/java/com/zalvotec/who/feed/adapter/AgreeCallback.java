/*
 * Handles the response to the request sent when the user confirms the norms dialog in
 * CivilizedNormsListener. Success shows the server message as a toast, an exception prints its
 * stack trace, and a failure does nothing.
 */
package com.zalvotec.who.feed.adapter;

import com.google.gson.JsonElement;

import unnamed.HttpResultCallback;
import unnamed.AppToastUtil;

public class AgreeCallback extends HttpResultCallback<JsonElement> {

    public final CivilizedNormsListener civilizedNormsListener;

    public AgreeCallback(CivilizedNormsListener civilizedNormsListener) {
        this.civilizedNormsListener = civilizedNormsListener;
    }

    @Override
    public void onException(Throwable throwable) {
        throwable.printStackTrace();
    }

    @Override
    public void onFail(int i, String s, JsonElement jsonElement) {

    }

    @Override
    public void onSuccess(JsonElement jsonElement, String s) {
        // The toast text is the message string the server sent with the success.
        AppToastUtil.show(s);
    }
}
