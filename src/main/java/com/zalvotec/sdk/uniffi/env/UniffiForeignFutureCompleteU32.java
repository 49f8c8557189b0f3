package com.zalvotec.sdk.uniffi.env;

import com.sun.jna.Callback;

import unnamed.NonNull2;

/**
 * Receives a u32 result; Java int holds its bits, so values above 2147483647 read negative.
 */
public interface UniffiForeignFutureCompleteU32 extends Callback {

   void callback(long callbackData, @NonNull2 UniffiForeignFutureStructU32.UniffiByValue result);
}
