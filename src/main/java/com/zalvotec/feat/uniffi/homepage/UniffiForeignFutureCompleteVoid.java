package com.zalvotec.feat.uniffi.homepage;

import com.sun.jna.Callback;

import unnamed.NonNull2;

/**
 * JNA callback that completes a foreign future with no return value.
 */
public interface UniffiForeignFutureCompleteVoid extends Callback {
   void callback(long callbackData, @NonNull2 UniffiForeignFutureStructVoid.UniffiByValue result);
}
