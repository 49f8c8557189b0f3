package com.zalvotec.feat.uniffi.settings;

import com.sun.jna.Callback;

import unnamed.NonNull2;

/**
 * Called once with the handle; only the call status in the result matters.
 */
public interface UniffiForeignFutureCompleteVoid extends Callback {
   void callback(long handle, @NonNull2 UniffiForeignFutureStructVoid.UniffiByValue result);
}
