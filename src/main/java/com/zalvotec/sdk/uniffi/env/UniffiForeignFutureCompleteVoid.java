package com.zalvotec.sdk.uniffi.env;

import com.sun.jna.Callback;

import unnamed.NonNull2;

/**
 * Carries only a call status; no return value travels with it.
 */
public interface UniffiForeignFutureCompleteVoid extends Callback {

   void callback(long callbackData, @NonNull2 UniffiForeignFutureStructVoid.UniffiByValue result);
}
