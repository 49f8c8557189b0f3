/*
 * JNA callback taking one long handle; UniffiForeignFuture stores it as free.
 */
package com.zalvotec.sdk.uniffi.env;

import com.sun.jna.Callback;

public interface UniffiForeignFutureFree extends Callback {

   void callback(long handle);
}
