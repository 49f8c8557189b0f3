/*
 * JNA callback that native code calls with a long callbackData and an I64 result struct.
 */
package com.zalvotec.sdk.uniffi.env;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteI64 extends Callback {

   void callback(long callbackData, @NonNull UniffiForeignFutureStructI64.UniffiByValue result);
}
