/*
 * JNA callback type invoked with a single 64-bit handle and returning nothing.
 */
package com.zalvotec.sdk.uniffi.passport;

import com.sun.jna.Callback;

public interface UniffiForeignFutureFree extends Callback {
   void callback(long handle);
}
