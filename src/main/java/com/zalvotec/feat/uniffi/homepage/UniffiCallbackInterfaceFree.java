package com.zalvotec.feat.uniffi.homepage;

import com.sun.jna.Callback;

/**
 * A JNA callback type that takes one long handle and returns nothing.
 */
public interface UniffiCallbackInterfaceFree extends Callback {
   void callback(long handle);
}
