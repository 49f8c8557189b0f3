/*
 * JNA callback that native code calls with a long callbackData and a U8 result struct.
 */
package com.zalvotec.sdk.uniffi.env;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteU8 extends Callback {

   void callback(long callbackData, @NonNull UniffiForeignFutureStructU8.UniffiByValue result);
}
