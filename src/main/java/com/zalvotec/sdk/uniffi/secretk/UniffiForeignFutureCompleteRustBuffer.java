/*
 * JNA callback type taking a long callbackData and a UniffiForeignFutureStructRustBuffer result
 * passed by value.
 */
package com.zalvotec.sdk.uniffi.secretk;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteRustBuffer extends Callback {
  public void callback(long callbackData, @NonNull UniffiForeignFutureStructRustBuffer.UniffiByValue result);
}
