package com.zalvotec.sdk.uniffi.polaris;

import com.sun.jna.Callback;

import unnamed.NonNull2;

public interface UniffiCallbackInterfaceBridgeFuncationBridgeMethod3 extends Callback {
  /**
   * Unlike the others, the out slot here is a RustBuffer structure rather than a raw Pointer.
   */
  void callback(
      long uniffiHandle,
      @NonNull2 RustBuffer.ByValue method,
      @NonNull2 RustBuffer.ByValue object,
      @NonNull2 RustBuffer uniffiOutReturn,
      @NonNull2 UniffiRustCallStatus uniffiCallStatus);
}
