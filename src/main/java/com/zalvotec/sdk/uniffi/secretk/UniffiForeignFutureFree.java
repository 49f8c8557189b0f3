/*
 * JNA callback type taking one long handle; UniffiForeignFuture holds it in its free field.
 */
package com.zalvotec.sdk.uniffi.secretk;

import com.sun.jna.Callback;

public interface UniffiForeignFutureFree extends Callback {
  public void callback(long handle);
}
