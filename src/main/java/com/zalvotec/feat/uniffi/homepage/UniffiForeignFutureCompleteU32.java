/*
 * A JNA callback type called with a long callbackData and a by-value U32 future structure.
 */
package com.zalvotec.feat.uniffi.homepage;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteU32 extends Callback {
   void callback(long callbackData, @NonNull UniffiForeignFutureStructU32.UniffiByValue result);
}
