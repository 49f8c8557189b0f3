/*
 * Handles the reply to the sendGameAction request posted by NativeBridge. Success is ignored,
 * while both a failed response and a thrown exception are logged under the NativeBridge tag; the
 * gameLoaded and gameRecharge callbacks log only failed responses.
 */
package com.zalvotec.core.soofun.bridge;

import com.google.gson.JsonElement;

import unnamed.HttpResultCallback;
import unnamed.SooFunLogger;

/**
 * Callback for sendGameAction API.
 */
public final class SendGameActionCallback extends HttpResultCallback<JsonElement> {

    @Override
    public void onSuccess(JsonElement data, String message) {
        // no-op
    }

    @Override
    public void onFail(int code, String msg, JsonElement data) {
        SooFunLogger.logError("sendGameAction Fail Code: " + code + ", ERROR: " + msg, "NativeBridge");
    }

    @Override
    public void onException(Throwable throwable) {
        SooFunLogger.logError("sendGameAction Exception: " + throwable.getMessage(), "NativeBridge");
    }
}
