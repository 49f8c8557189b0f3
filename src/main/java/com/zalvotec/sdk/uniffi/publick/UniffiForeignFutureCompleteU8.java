package com.zalvotec.sdk.uniffi.publick;

import com.sun.jna.Callback;

import unnamed.NonNull2;

/**
 * Delivers a U8 future result; read the value as unsigned.
 */
public interface UniffiForeignFutureCompleteU8 extends Callback {
    void callback(long callbackData, @NonNull2 UniffiForeignFutureStructU8.UniffiByValue uniffiByValue);
}
