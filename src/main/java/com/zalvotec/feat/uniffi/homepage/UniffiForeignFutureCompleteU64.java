/*
 * A JNA callback type called with a long callbackData and a by-value U64 future structure.
 */
package com.zalvotec.feat.uniffi.homepage;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteU64 extends Callback {
   void callback(long callbackData, @NonNull UniffiForeignFutureStructU64.UniffiByValue result);
}
