package com.zalvotec.sdk.uniffi.polaris;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

import unnamed.NonNull2;

public interface UniffiCallbackInterfaceBridgeFuncationBridgeMethod2 extends Callback {
  /**
   * Same shape as Method1; the two must match the native vtable slots they are registered in.
   */
  void callback(
      long uniffiHandle,
      @NonNull2 RustBuffer.ByValue method,
      @NonNull2 RustBuffer.ByValue object,
      @NonNull2 RustBuffer.ByValue extra,
      @NonNull2 Pointer uniffiOutReturn,
      @NonNull2 UniffiRustCallStatus uniffiCallStatus);
}
