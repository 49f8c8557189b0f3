package com.zalvotec.sdk.uniffi.polaris;

import com.sun.jna.Callback;

/**
 * The callback function from the Rust side to free the foreign trait impl.
 */
public interface UniffiCallbackInterfaceFree extends Callback {
  /**
   * Called by native code with the handle of the foreign object it is releasing.
   */
  void callback(long handle) throws InternalException;
}
