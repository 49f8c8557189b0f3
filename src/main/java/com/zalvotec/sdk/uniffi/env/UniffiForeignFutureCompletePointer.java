/*
 * JNA callback that native code calls with a long callbackData and a Pointer result struct, passed
 * by value.
 */
package com.zalvotec.sdk.uniffi.env;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompletePointer extends Callback {

   void callback(long callbackData, @NonNull UniffiForeignFutureStructPointer.UniffiByValue result);
}
