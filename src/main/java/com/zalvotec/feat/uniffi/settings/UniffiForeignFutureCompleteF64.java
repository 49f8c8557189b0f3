/*
 * Native code calls this with a future's handle and its double result structure.
 */
package com.zalvotec.feat.uniffi.settings;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteF64 extends Callback {
   void callback(long handle, @NonNull UniffiForeignFutureStructF64.UniffiByValue result);
}
