/*
 * JNA callback handing back callback data with a by-value F32 result structure.
 */
package com.zalvotec.sdk.uniffi.polaris;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteF32 extends Callback {
  void callback(long callbackData, @NonNull UniffiForeignFutureStructF32.UniffiByValue result);
}
