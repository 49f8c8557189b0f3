package com.zalvotec.sdk.uniffi.env;

import com.sun.jna.Callback;

import unnamed.NonNull2;

/**
 * The native side calls this once with callbackData and a by-value pointer result.
 */
public interface UniffiForeignFutureCompletePointer extends Callback {

   void callback(long callbackData, @NonNull2 UniffiForeignFutureStructPointer.UniffiByValue result);
}
