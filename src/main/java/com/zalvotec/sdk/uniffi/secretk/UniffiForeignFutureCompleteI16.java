/*
 * JNA callback type taking a long callbackData and a UniffiForeignFutureStructI16 result passed by
 * value.
 */
package com.zalvotec.sdk.uniffi.secretk;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteI16 extends Callback {
  public void callback(long callbackData, @NonNull UniffiForeignFutureStructI16.UniffiByValue result);
}
