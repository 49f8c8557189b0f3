/*
 * JNA callback that native code calls with a long callbackData and a Void result struct.
 */
package com.zalvotec.sdk.uniffi.env;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteVoid extends Callback {

   void callback(long callbackData, @NonNull UniffiForeignFutureStructVoid.UniffiByValue result);
}
