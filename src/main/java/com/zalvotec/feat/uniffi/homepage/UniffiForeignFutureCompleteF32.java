package com.zalvotec.feat.uniffi.homepage;

import com.sun.jna.Callback;

import unnamed.NonNull2;

/**
 * JNA callback that completes a foreign future with an f32 result.
 */
public interface UniffiForeignFutureCompleteF32 extends Callback {
   void callback(long callbackData, @NonNull2 UniffiForeignFutureStructF32.UniffiByValue result);
}
