package com.zalvotec.feat.uniffi.settings;

import com.sun.jna.Callback;

import unnamed.NonNull2;

/**
 * Called once with the handle and the buffer result with its call status.
 */
public interface UniffiForeignFutureCompleteRustBuffer extends Callback {
   void callback(long handle, @NonNull2 UniffiForeignFutureStructRustBuffer.UniffiByValue result);
}
