/*
 * Native code calls this with a future's handle and its U16 result structure.
 */
package com.zalvotec.feat.uniffi.settings;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteU16 extends Callback {
   void callback(long handle, @NonNull UniffiForeignFutureStructU16.UniffiByValue result);
}
