/*
 * Native code calls this with a future's handle and its U64 result structure.
 */
package com.zalvotec.feat.uniffi.settings;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteU64 extends Callback {
   void callback(long handle, @NonNull UniffiForeignFutureStructU64.UniffiByValue result);
}
