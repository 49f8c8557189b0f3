/*
 * JNA callback type taking one long handle, which native code can invoke through a function
 * pointer.
 */
package com.zalvotec.sdk.uniffi.secretk;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceFree extends Callback {
  public void callback(long handle);
}
