/*
 * Native code calls this with a future's handle and its int result structure.
 */
package com.zalvotec.feat.uniffi.settings;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteI32 extends Callback {
   void callback(long handle, @NonNull UniffiForeignFutureStructI32.UniffiByValue result);
}
