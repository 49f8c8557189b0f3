package com.zalvotec.sdk.uniffi.env;

import com.sun.jna.Callback;

import unnamed.NonNull2;

/**
 * The native side calls this once with callbackData and a by-value i16 result.
 */
public interface UniffiForeignFutureCompleteI16 extends Callback {

   void callback(long callbackData, @NonNull2 UniffiForeignFutureStructI16.UniffiByValue result);
}
