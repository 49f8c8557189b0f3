/*
 * Native code calls this with a future's handle and its U32 result structure.
 */
package com.zalvotec.feat.uniffi.settings;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteU32 extends Callback {
   void callback(long handle, @NonNull UniffiForeignFutureStructU32.UniffiByValue result);
}
