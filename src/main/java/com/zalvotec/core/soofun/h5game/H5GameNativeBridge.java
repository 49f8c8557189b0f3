/*
 * Receives calls from web-page JavaScript, writes a remote debug log for each one, and forwards
 * the raw payload string to the H5GameManager singleton. Each of the five methods maps one
 * page-side name to one manager call. gameRecharge goes to sendSf023Action, and sendGameAction
 * goes to sendSf026Action. @Keep stops the methods from being renamed, so the page's calls still
 * resolve.
 */
package com.zalvotec.core.soofun.h5game;

import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import unnamed.SooFunLogger;
import androidx.annotation.Nullable;

/**
 * H5 游戏 JavaScriptInterface, 方法名需要与现有网页内的调用一致.
 */
@Keep
public final class H5GameNativeBridge {
    @JavascriptInterface
    public final void gameLoaded(@Nullable String data) {
        SooFunLogger.logDebugRemote("H5Game gameLoaded: " + data, "H5GameNativeBridge");
        H5GameManager.INSTANCE.onNativeGameLoaded(data);
    }

    @JavascriptInterface
    public final void getConfig(@Nullable String data) {
        SooFunLogger.logDebugRemote("H5Game getConfig: " + data, "H5GameNativeBridge");
        H5GameManager.INSTANCE.onNativeGetConfig(data);
    }

    @JavascriptInterface
    public final void gameRecharge(@Nullable String data) {
        SooFunLogger.logDebugRemote("H5Game gameRecharge: " + data, "H5GameNativeBridge");
        H5GameManager.INSTANCE.sendSf023Action(data);
    }

    @JavascriptInterface
    public final void sendGameAction(@Nullable String data) {
        SooFunLogger.logDebugRemote("H5Game sendGameAction: " + data, "H5GameNativeBridge");
        H5GameManager.INSTANCE.sendSf026Action(data);
    }

    @JavascriptInterface
    public final void destroy(@Nullable String data) {
        SooFunLogger.logDebugRemote("H5Game destroy: " + data, "H5GameNativeBridge");
        H5GameManager.INSTANCE.onNativeExit(data);
    }
}
