/*
 * JNA callback that native code invokes with a data value and a poll result byte.
 */
package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Callback;

public interface UniffiRustFutureContinuationCallback extends Callback {
   void callback(long data, byte pollResult) throws InternalException;
}
