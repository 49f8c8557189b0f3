package com.zalvotec.sdk.uniffi.publick;

import com.sun.jna.Callback;

import unnamed.NonNull2;

/**
 * Delivers a U32 future result; read the value as unsigned.
 */
public interface UniffiForeignFutureCompleteU32 extends Callback {
    void callback(long callbackData, @NonNull2 UniffiForeignFutureStructU32.UniffiByValue uniffiByValue);
}
