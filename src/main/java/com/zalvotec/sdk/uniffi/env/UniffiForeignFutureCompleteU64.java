package com.zalvotec.sdk.uniffi.env;

import com.sun.jna.Callback;

import unnamed.NonNull2;

/**
 * Receives a u64 result; Java long holds its bits, so the top half of the range reads negative.
 */
public interface UniffiForeignFutureCompleteU64 extends Callback {

   void callback(long callbackData, @NonNull2 UniffiForeignFutureStructU64.UniffiByValue result);
}
