package com.zalvotec.feat.uniffi.message;

import unnamed.NonNull2;

/**
 * JNA calls this when a foreign future finishes with no return value; only the call status in
 * result matters.
 */
public interface UniffiForeignFutureCompleteVoid extends com.sun.jna.Callback {
    void callback(long callbackData, @NonNull2 UniffiForeignFutureStructVoid.UniffiByValue result);
}
