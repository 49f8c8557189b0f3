/*
 * A JNA callback type called with a long callbackData and a by-value RustBuffer future structure.
 */
package com.zalvotec.feat.uniffi.homepage;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteRustBuffer extends Callback {
   void callback(long callbackData, @NonNull UniffiForeignFutureStructRustBuffer.UniffiByValue result);
}
