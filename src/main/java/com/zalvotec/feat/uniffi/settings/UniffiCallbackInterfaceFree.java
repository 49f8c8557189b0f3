/*
 * JNA callback that native code invokes with a single long handle argument.
 */
package com.zalvotec.feat.uniffi.settings;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceFree extends Callback {
   void callback(long handle);
}
