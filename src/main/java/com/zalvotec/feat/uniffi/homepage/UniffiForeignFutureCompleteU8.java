package com.zalvotec.feat.uniffi.homepage;

import com.sun.jna.Callback;

import unnamed.NonNull2;

/**
 * JNA callback that completes a foreign future with a u8 result.
 */
public interface UniffiForeignFutureCompleteU8 extends Callback {
   void callback(long callbackData, @NonNull2 UniffiForeignFutureStructU8.UniffiByValue result);
}
