package com.zalvotec.feat.uniffi.personal;

import com.sun.jna.Callback;

import unnamed.yr1;

/**
 * A native callback delivering a finished future's 64-bit signed result and status.
 */
public interface UniffiForeignFutureCompleteI64 extends Callback {
    void callback(long handle, @yr1 UniffiForeignFutureStructI64.UniffiByValue structI64);
}
