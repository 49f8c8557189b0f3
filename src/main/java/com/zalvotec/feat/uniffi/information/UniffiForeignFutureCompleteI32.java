package com.zalvotec.feat.uniffi.information;

import com.sun.jna.Callback;

import unnamed.NonNull2;

public interface UniffiForeignFutureCompleteI32 extends Callback {
    /**
     * JNA invokes this with call_data and an I32 result passed by value.
     */
    void callback(long call_data, @NonNull2 UniffiForeignFutureStructI32.UniffiByValue result);
}
