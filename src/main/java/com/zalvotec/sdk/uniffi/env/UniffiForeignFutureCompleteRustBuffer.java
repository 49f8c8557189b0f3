/*
 * JNA callback that native code calls with a long callbackData and a RustBuffer result struct,
 * passed by value.
 */
package com.zalvotec.sdk.uniffi.env;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteRustBuffer extends Callback {

   void callback(long callbackData, @NonNull UniffiForeignFutureStructRustBuffer.UniffiByValue result);
}
