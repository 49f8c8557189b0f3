/*
 * Same completion callback shape, carrying a by-value F64 result structure.
 */
package com.zalvotec.sdk.uniffi.polaris;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteF64 extends Callback {
  void callback(long callbackData, @NonNull UniffiForeignFutureStructF64.UniffiByValue result);
}
