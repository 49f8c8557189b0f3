package com.zalvotec.sdk.uniffi.polaris;

import com.sun.jna.Callback;

import unnamed.NonNull2;

public interface UniffiForeignFutureCompleteI16 extends Callback {
  /**
   * Receives the callback data value and the finished i16 future result.
   */
  void callback(long callbackData, @NonNull2 UniffiForeignFutureStructI16.UniffiByValue result);
}
