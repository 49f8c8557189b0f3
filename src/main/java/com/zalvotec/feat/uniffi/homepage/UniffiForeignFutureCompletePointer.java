package com.zalvotec.feat.uniffi.homepage;

import com.sun.jna.Callback;

import unnamed.NonNull2;

/**
 * JNA callback that completes a foreign future with a pointer result.
 */
public interface UniffiForeignFutureCompletePointer extends Callback {
   void callback(long callbackData, @NonNull2 UniffiForeignFutureStructPointer.UniffiByValue result);
}
