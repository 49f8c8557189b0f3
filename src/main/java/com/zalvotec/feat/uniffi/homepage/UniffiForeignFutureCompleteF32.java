/*
 * A JNA callback type called with a long callbackData and a by-value F32 future structure.
 */
package com.zalvotec.feat.uniffi.homepage;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteF32 extends Callback {
   void callback(long callbackData, @NonNull UniffiForeignFutureStructF32.UniffiByValue result);
}
