/*
 * A JNA callback type that takes a single long handle and returns nothing.
 */
package com.zalvotec.feat.uniffi.homepage;

import com.sun.jna.Callback;

public interface UniffiForeignFutureFree extends Callback {
   void callback(long handle);
}
