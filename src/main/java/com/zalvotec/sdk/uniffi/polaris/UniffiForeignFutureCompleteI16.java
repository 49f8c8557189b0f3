/*
 * Completion callback receiving callback data and an I16 result structure by value.
 */
package com.zalvotec.sdk.uniffi.polaris;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteI16 extends Callback {
  void callback(long callbackData, @NonNull UniffiForeignFutureStructI16.UniffiByValue result);
}
