/*
 * A JNA callback type called with a long callbackData and a by-value Void future structure.
 */
package com.zalvotec.feat.uniffi.homepage;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteVoid extends Callback {
   void callback(long callbackData, @NonNull UniffiForeignFutureStructVoid.UniffiByValue result);
}
