package com.zalvotec.feat.uniffi.message;

import unnamed.NonNull2;

/**
 * JNA calls this when a foreign future finishes with a signed byte result; callbackData identifies
 * which pending call is being completed.
 */
public interface UniffiForeignFutureCompleteI8 extends com.sun.jna.Callback {
    void callback(long callbackData, @NonNull2 UniffiForeignFutureStructI8.UniffiByValue result);
}
