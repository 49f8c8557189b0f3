/*
 * JNA callback that receives the caller's data value and a byte poll result.
 */
package com.zalvotec.sdk.uniffi.megazord;

import com.sun.jna.Callback;

public interface UniffiRustFutureContinuationCallback extends Callback {
   void callback(long data, byte pollResult);
}
