/*
 * JNA callback type taking a long callbackData and a UniffiForeignFutureStructF64 result passed by
 * value.
 */
package com.zalvotec.sdk.uniffi.secretk;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteF64 extends Callback {
  public void callback(long callbackData, @NonNull UniffiForeignFutureStructF64.UniffiByValue result);
}
