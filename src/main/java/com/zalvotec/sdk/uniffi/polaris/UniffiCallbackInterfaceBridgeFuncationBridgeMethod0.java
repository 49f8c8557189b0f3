package com.zalvotec.sdk.uniffi.polaris;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

import unnamed.NonNull2;

public interface UniffiCallbackInterfaceBridgeFuncationBridgeMethod0 extends Callback {
  /**
   * Invoked from native code; the result goes through uniffiOutReturn and failures through
   * uniffiCallStatus.
   */
  void callback(
      long uniffiHandle,
      @NonNull2 RustBuffer.ByValue uniffiArgs,
      @NonNull2 Pointer uniffiOutReturn,
      @NonNull2 UniffiRustCallStatus uniffiCallStatus);
}
