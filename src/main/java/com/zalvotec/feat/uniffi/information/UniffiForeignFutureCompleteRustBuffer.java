package com.zalvotec.feat.uniffi.information;

import com.sun.jna.Callback;

import unnamed.NonNull2;

public interface UniffiForeignFutureCompleteRustBuffer extends Callback{
    /**
     * JNA invokes this with call_data and a RustBuffer result passed by value.
     */
    void callback(long call_data, @NonNull2 UniffiForeignFutureStructRustBuffer.UniffiByValue result);
}
