package com.zalvotec.feat.uniffi.settings;

import com.sun.jna.Callback;

import unnamed.NonNull2;

/**
 * Called once with the handle and the 32-bit result with its call status.
 */
public interface UniffiForeignFutureCompleteI32 extends Callback {
   void callback(long handle, @NonNull2 UniffiForeignFutureStructI32.UniffiByValue result);
}
