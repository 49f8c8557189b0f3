/*
 * JNA callback that native code calls with a long callbackData and an I8 result struct.
 */
package com.zalvotec.sdk.uniffi.env;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteI8 extends Callback {

   void callback(long callbackData, @NonNull UniffiForeignFutureStructI8.UniffiByValue result);
}
