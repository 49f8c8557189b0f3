/*
 * JNA callback type taking a long callbackData and a UniffiForeignFutureStructF32 result passed by
 * value.
 */
package com.zalvotec.sdk.uniffi.secretk;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteF32 extends Callback {
  public void callback(long callbackData, @NonNull UniffiForeignFutureStructF32.UniffiByValue result);
}
