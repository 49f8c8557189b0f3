/*
 * Completion callback receiving callback data and a by-value structure for a pointer result.
 */
package com.zalvotec.sdk.uniffi.polaris;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompletePointer extends Callback {
  void callback(long callbackData, @NonNull UniffiForeignFutureStructPointer.UniffiByValue result);
}
