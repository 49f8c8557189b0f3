package com.zalvotec.feat.uniffi.homepage;

import com.sun.jna.Callback;

import unnamed.NonNull2;

/**
 * JNA callback that completes a foreign future with an i16 result.
 */
public interface UniffiForeignFutureCompleteI16 extends Callback {
   void callback(long callbackData, @NonNull2 UniffiForeignFutureStructI16.UniffiByValue result);
}
