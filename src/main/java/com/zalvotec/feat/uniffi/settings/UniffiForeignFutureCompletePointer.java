/*
 * Native code calls this with a future's handle and the by-value structure holding its pointer
 * result.
 */
package com.zalvotec.feat.uniffi.settings;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompletePointer extends Callback {
   void callback(long handle, @NonNull UniffiForeignFutureStructPointer.UniffiByValue result);
}
