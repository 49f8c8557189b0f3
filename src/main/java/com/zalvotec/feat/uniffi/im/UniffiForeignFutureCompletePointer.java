package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Callback;

import unnamed.NonNull2;

public interface UniffiForeignFutureCompletePointer extends Callback {
    void callback(long callbackData, @NonNull2 UniffiForeignFutureStructPointer.UniffiByValue result);
}
