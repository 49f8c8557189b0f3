/*
 * JNA callback that native code calls with a long callbackData and an F32 result struct.
 */
package com.zalvotec.sdk.uniffi.env;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteF32 extends Callback {

   void callback(long callbackData, @NonNull UniffiForeignFutureStructF32.UniffiByValue result);
}
