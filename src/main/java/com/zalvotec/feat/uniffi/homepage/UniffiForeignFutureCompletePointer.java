/*
 * A JNA callback type called with a long callbackData and a by-value Pointer future structure.
 */
package com.zalvotec.feat.uniffi.homepage;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompletePointer extends Callback {
   void callback(long callbackData, @NonNull UniffiForeignFutureStructPointer.UniffiByValue result);
}
