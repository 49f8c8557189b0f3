package com.zalvotec.sdk.uniffi.polaris;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

import unnamed.NonNull2;

public interface UniffiCallbackInterfaceAsyncCallMethod0 extends Callback {
  /**
   * Invoked from native code; the result goes through uniffiOutReturn and failures through
   * uniffiCallStatus rather than an exception.
   */
  void callback(
      long uniffiHandle,
      @NonNull2 RustBuffer.ByValue uniffiArgs,
      @NonNull2 Pointer uniffiOutReturn,
      @NonNull2 UniffiRustCallStatus uniffiCallStatus);
}
