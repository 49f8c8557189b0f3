package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Callback;

import unnamed.NonNull2;

/**
 * The result struct carries only a call status, because there is no return value.
 */
public interface UniffiForeignFutureCompleteVoid extends Callback {
    void callback(long callbackData, @NonNull2 UniffiForeignFutureStructVoid.UniffiByValue result);
}
