package com.zalvotec.sdk.uniffi.polaris;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

import unnamed.NonNull2;

public interface UniffiCallbackInterfaceBridgeFuncationBridgeMethod1 extends Callback {
  /**
   * Takes three separate lowered buffers; the result is written through uniffiOutReturn and
   * failures into uniffiCallStatus.
   */
  void callback(
      long uniffiHandle,
      @NonNull2 RustBuffer.ByValue method,
      @NonNull2 RustBuffer.ByValue object,
      @NonNull2 RustBuffer.ByValue extra,
      @NonNull2 Pointer uniffiOutReturn,
      @NonNull2 UniffiRustCallStatus uniffiCallStatus);
}
