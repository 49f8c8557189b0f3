/*
 * A JNA callback type called with a long callbackData and a by-value I16 future structure.
 */
package com.zalvotec.feat.uniffi.homepage;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteI16 extends Callback {
   void callback(long callbackData, @NonNull UniffiForeignFutureStructI16.UniffiByValue result);
}
