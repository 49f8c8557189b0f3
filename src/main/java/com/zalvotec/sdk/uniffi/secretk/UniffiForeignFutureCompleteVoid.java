/*
 * JNA callback type taking a long callbackData and a UniffiForeignFutureStructVoid result passed
 * by value.
 */
package com.zalvotec.sdk.uniffi.secretk;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteVoid extends Callback {
  public void callback(long callbackData, @NonNull UniffiForeignFutureStructVoid.UniffiByValue result);
}
