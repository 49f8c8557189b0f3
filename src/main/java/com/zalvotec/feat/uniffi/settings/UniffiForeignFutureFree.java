/*
 * JNA callback that native code invokes with one long handle argument.
 */
package com.zalvotec.feat.uniffi.settings;

import com.sun.jna.Callback;

public interface UniffiForeignFutureFree extends Callback {
   void callback(long handle);
}
