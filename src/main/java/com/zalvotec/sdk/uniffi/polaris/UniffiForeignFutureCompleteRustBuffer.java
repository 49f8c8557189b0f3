package com.zalvotec.sdk.uniffi.polaris;

import com.sun.jna.Callback;

import unnamed.NonNull2;

public interface UniffiForeignFutureCompleteRustBuffer extends Callback {
  /**
   * Receives the callback data value and the finished RustBuffer future result.
   */
  void callback(
      long callbackData, @NonNull2 UniffiForeignFutureStructRustBuffer.UniffiByValue result);
}
