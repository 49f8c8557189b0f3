/*
 * JNA callback that native code calls with a long callbackData and a U64 result struct.
 */
package com.zalvotec.sdk.uniffi.env;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteU64 extends Callback {

   void callback(long callbackData, @NonNull UniffiForeignFutureStructU64.UniffiByValue result);
}
