/*
 * A JNA callback type called with a long callbackData and a by-value F64 future structure.
 */
package com.zalvotec.feat.uniffi.homepage;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteF64 extends Callback {
   void callback(long callbackData, @NonNull UniffiForeignFutureStructF64.UniffiByValue result);
}
