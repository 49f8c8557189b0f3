package com.zalvotec.feat.uniffi.personal;

import com.sun.jna.Callback;

import unnamed.yr1;

/**
 * A native callback delivering only the call status of a finished future.
 */
public interface UniffiForeignFutureCompleteVoid extends Callback {
    void callback(long handle, @yr1 UniffiForeignFutureStructVoid.UniffiByValue structVoid);
}
