/*
 * Native code calls this with a future's handle and its float result structure.
 */
package com.zalvotec.feat.uniffi.settings;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteF32 extends Callback {
   void callback(long handle, @NonNull UniffiForeignFutureStructF32.UniffiByValue result);
}
