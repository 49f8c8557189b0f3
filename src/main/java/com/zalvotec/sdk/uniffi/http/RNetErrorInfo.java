package com.zalvotec.sdk.uniffi.http;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.Map;

/**
 * An error of a request made by the Rust network layer, handed to NetworkErrorHandlerFfi: the
 * error code, its message and extra user info (the response "data" among it).
 */
@Keep
public final class RNetErrorInfo {
    private int code;
    @NonNull
    private String msg;
    @NonNull
    private Map<String, String> userInfo;

    public RNetErrorInfo(int code, @NonNull String msg, @NonNull Map<String, String> userInfo) {
        this.code = code;
        this.msg = msg;
        this.userInfo = userInfo;
    }

    public int getCode() {
        return code;
    }

    @NonNull
    public String getMsg() {
        return msg;
    }

    @NonNull
    public Map<String, String> getUserInfo() {
        return userInfo;
    }
}
