/*
 * JNA callback type taking a long callbackData and a UniffiForeignFutureStructU64 result passed by
 * value.
 */
package com.zalvotec.sdk.uniffi.secretk;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteU64 extends Callback {
  public void callback(long callbackData, @NonNull UniffiForeignFutureStructU64.UniffiByValue result);
}
