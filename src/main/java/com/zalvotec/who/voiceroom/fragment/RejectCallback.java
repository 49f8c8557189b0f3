/*
 * Receives the reply to the reject request sent from the invite dialog; its failure, success and
 * exception handlers all leave the result unused.
 */
package com.zalvotec.who.voiceroom.fragment;

import com.google.gson.JsonElement;

import unnamed.HttpResultCallback;

/**
 * 拒绝pk回调
 */
public final class RejectCallback extends HttpResultCallback<JsonElement> {

    @Override
    public void onFail(int code, String message, JsonElement result) {
    }

    @Override
    public void onSuccess(JsonElement result, String message) {
    }

    @Override
    public void onException(Throwable throwable) {
    }
}
