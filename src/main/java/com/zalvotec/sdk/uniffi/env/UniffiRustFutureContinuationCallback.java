/*
 * JNA callback that native code invokes with a long data value and a one-byte status.
 */
package com.zalvotec.sdk.uniffi.env;

import com.sun.jna.Callback;

public interface UniffiRustFutureContinuationCallback extends Callback {
   void callback(long data, byte status);
}
