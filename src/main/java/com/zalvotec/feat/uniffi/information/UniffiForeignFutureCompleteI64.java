package com.zalvotec.feat.uniffi.information;

import com.sun.jna.Callback;

import unnamed.NonNull2;

public interface UniffiForeignFutureCompleteI64 extends Callback {
    /**
     * JNA invokes this with call_data and an I64 result passed by value.
     */
    void callback(long call_data, @NonNull2 UniffiForeignFutureStructI64.UniffiByValue result);
}
