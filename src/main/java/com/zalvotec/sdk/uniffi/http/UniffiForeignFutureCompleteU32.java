package com.zalvotec.sdk.uniffi.http;

import com.sun.jna.Callback;

import unnamed.NonNull2;

public interface UniffiForeignFutureCompleteU32 extends Callback {
    void callback(long handle, @NonNull2 UniffiForeignFutureStructU32.UniffiByValue uniffiByValue);
}
