package com.zalvotec.sdk.uniffi.http;

import com.sun.jna.Callback;

import unnamed.NonNull2;

public interface UniffiForeignFutureCompleteU8 extends Callback {
    void callback(long handle, @NonNull2 UniffiForeignFutureStructU8.UniffiByValue uniffiByValue);
}
