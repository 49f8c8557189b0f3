package com.zalvotec.sdk.uniffi.http;

import com.sun.jna.Callback;

import unnamed.NonNull2;

public interface UniffiForeignFutureCompletePointer extends Callback {
    void callback(long handle, @NonNull2 UniffiForeignFutureStructPointer.UniffiByValue uniffiByValue);
}
