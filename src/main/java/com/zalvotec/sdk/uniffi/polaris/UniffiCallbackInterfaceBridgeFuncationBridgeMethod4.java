package com.zalvotec.sdk.uniffi.polaris;

import com.sun.jna.Callback;
import com.sun.jna.ptr.ByteByReference;

import unnamed.NonNull2;

public interface UniffiCallbackInterfaceBridgeFuncationBridgeMethod4 extends Callback {
  /**
   * The result comes back as a single byte through uniffiOutReturn.
   */
  void callback(
      long uniffiHandle,
      @NonNull2 RustBuffer.ByValue process,
      @NonNull2 ByteByReference uniffiOutReturn,
      @NonNull2 UniffiRustCallStatus uniffiCallStatus);
}
