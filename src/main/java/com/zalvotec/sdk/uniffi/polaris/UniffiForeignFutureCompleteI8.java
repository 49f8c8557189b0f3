/*
 * Completion callback receiving callback data and an I8 result structure by value.
 */
package com.zalvotec.sdk.uniffi.polaris;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteI8 extends Callback {
  void callback(long callbackData, @NonNull UniffiForeignFutureStructI8.UniffiByValue result);
}
