/*
 * Native code calls this with a future's handle and its byte result structure.
 */
package com.zalvotec.feat.uniffi.settings;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteI8 extends Callback {
   void callback(long handle, @NonNull UniffiForeignFutureStructI8.UniffiByValue result);
}
