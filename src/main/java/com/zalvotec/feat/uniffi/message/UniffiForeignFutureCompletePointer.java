package com.zalvotec.feat.uniffi.message;

import unnamed.NonNull2;

/**
 * JNA calls this when a foreign future finishes with a pointer result; callbackData identifies the
 * pending call.
 */
public interface UniffiForeignFutureCompletePointer extends com.sun.jna.Callback {
    void callback(long callbackData, @NonNull2 UniffiForeignFutureStructPointer.UniffiByValue result);
}
