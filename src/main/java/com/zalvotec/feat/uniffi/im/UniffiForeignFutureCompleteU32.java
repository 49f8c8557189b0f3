package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Callback;

import unnamed.NonNull2;

public interface UniffiForeignFutureCompleteU32 extends Callback {
    void callback(long callbackData, @NonNull2 UniffiForeignFutureStructU32.UniffiByValue result);
}
