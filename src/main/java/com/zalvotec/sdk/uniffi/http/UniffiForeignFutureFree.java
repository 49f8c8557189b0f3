/*
 * JNA callback signature taking a single long handle and returning nothing.
 */
package com.zalvotec.sdk.uniffi.http;

import com.sun.jna.Callback;

public interface UniffiForeignFutureFree extends Callback {
    void callback(long handle);
}
