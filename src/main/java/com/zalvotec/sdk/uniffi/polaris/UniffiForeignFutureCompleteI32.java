/*
 * Completion callback receiving callback data and an I32 result structure by value.
 */
package com.zalvotec.sdk.uniffi.polaris;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteI32 extends Callback {
  void callback(long callbackData, @NonNull UniffiForeignFutureStructI32.UniffiByValue result);
}
