package com.zalvotec.sdk.uniffi.polaris;

import com.sun.jna.Callback;

import unnamed.NonNull2;

public interface UniffiForeignFutureCompleteI8 extends Callback {
  /**
   * Receives the callback data value and the finished i8 future result.
   */
  void callback(long callbackData, @NonNull2 UniffiForeignFutureStructI8.UniffiByValue result);
}
