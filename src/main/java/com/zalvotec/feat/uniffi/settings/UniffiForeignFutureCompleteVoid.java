/*
 * Native code calls this with a future's handle and its Void completion structure.
 */
package com.zalvotec.feat.uniffi.settings;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiForeignFutureCompleteVoid extends Callback {
   void callback(long handle, @NonNull UniffiForeignFutureStructVoid.UniffiByValue result);
}
