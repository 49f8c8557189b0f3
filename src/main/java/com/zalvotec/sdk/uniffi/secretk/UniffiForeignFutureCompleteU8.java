/*
 * JNA callback type taking a long callbackData and a UniffiForeignFutureStructU8 result passed by
 * value.
 */
package com.zalvotec.sdk.uniffi.secretk;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteU8 extends Callback {
  public void callback(long callbackData, @NonNull UniffiForeignFutureStructU8.UniffiByValue result);
}
