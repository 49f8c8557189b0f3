package com.zalvotec.sdk.uniffi.secretk;

import com.sun.jna.Callback;

import unnamed.NonNull2;

/**
 * Native completion callback that delivers a u32 result for callbackData.
 */
public interface UniffiForeignFutureCompleteU32 extends Callback {
  public void callback(long callbackData, @NonNull2 UniffiForeignFutureStructU32.UniffiByValue result);
}
