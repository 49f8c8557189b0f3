/*
 * Completion callback receiving callback data and a by-value structure holding a RustBuffer
 * result.
 */
package com.zalvotec.sdk.uniffi.polaris;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteRustBuffer extends Callback {
  void callback(
      long callbackData, @NonNull UniffiForeignFutureStructRustBuffer.UniffiByValue result);
}
