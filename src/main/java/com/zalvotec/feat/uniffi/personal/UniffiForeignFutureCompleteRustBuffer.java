package com.zalvotec.feat.uniffi.personal;

import com.sun.jna.Callback;

import unnamed.yr1;

/**
 * A native callback delivering a finished future's RustBuffer result and call status.
 */
public interface UniffiForeignFutureCompleteRustBuffer extends Callback {
    void callback(long handle, @yr1 UniffiForeignFutureStructRustBuffer.UniffiByValue structRustBuffer);
}
