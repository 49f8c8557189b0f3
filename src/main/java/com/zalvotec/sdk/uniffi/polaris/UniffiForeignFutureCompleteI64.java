/*
 * Completion callback receiving callback data and an I64 result structure by value.
 */
package com.zalvotec.sdk.uniffi.polaris;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteI64 extends Callback {
  void callback(long callbackData, @NonNull UniffiForeignFutureStructI64.UniffiByValue result);
}
