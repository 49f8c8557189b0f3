/*
 * JNA callback that native code calls with a long callbackData and a U16 result struct.
 */
package com.zalvotec.sdk.uniffi.env;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteU16 extends Callback {

   void callback(long callbackData, @NonNull UniffiForeignFutureStructU16.UniffiByValue result);
}
