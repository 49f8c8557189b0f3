package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Callback;

import unnamed.NonNull2;

public interface UniffiForeignFutureCompleteU64 extends Callback {
    void callback(long callbackData, @NonNull2 UniffiForeignFutureStructU64.UniffiByValue result);
}
