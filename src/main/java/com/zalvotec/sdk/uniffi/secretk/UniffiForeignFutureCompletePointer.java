/*
 * JNA callback type taking a long callbackData and a UniffiForeignFutureStructPointer result
 * passed by value.
 */
package com.zalvotec.sdk.uniffi.secretk;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompletePointer extends Callback {
  public void callback(long callbackData, @NonNull UniffiForeignFutureStructPointer.UniffiByValue result);
}
