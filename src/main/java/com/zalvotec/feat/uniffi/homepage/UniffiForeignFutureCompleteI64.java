package com.zalvotec.feat.uniffi.homepage;

import com.sun.jna.Callback;

import unnamed.NonNull2;

/**
 * JNA callback that completes a foreign future with an i64 result.
 */
public interface UniffiForeignFutureCompleteI64 extends Callback {
   void callback(long callbackData, @NonNull2 UniffiForeignFutureStructI64.UniffiByValue result);
}
