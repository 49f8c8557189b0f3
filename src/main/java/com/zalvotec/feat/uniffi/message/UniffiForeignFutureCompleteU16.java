package com.zalvotec.feat.uniffi.message;

import unnamed.NonNull2;

/**
 * JNA calls this when a foreign future finishes with a U16 result, carried in a Java short.
 */
public interface UniffiForeignFutureCompleteU16 extends com.sun.jna.Callback {
    void callback(long callbackData, @NonNull2 UniffiForeignFutureStructU16.UniffiByValue result);
}
