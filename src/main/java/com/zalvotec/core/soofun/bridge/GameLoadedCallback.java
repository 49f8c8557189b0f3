/*
 * Handles the server reply to the gameLoaded action posted by NativeBridge: success and thrown
 * exceptions are ignored, and only a failed response is logged with its code and message under the
 * NativeBridge tag.
 */
package com.zalvotec.core.soofun.bridge;

import com.google.gson.JsonElement;

import unnamed.HttpResultCallback;
import unnamed.SooFunLogger;

/**
 * Callback for gameLoaded API.
 */
public final class GameLoadedCallback extends HttpResultCallback<JsonElement> {

    @Override
    public void onSuccess(JsonElement data, String message) {
        // no-op
    }

    @Override
    public void onFail(int code, String msg, JsonElement data) {
        SooFunLogger.logError("gameLoaded Code: " + code + ", ERROR: " + msg, "NativeBridge");
    }

    @Override
    public void onException(Throwable throwable) {
        // no-op
    }
}
