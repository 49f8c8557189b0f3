/*
 * JNA callback given a handle and method, object and extra buffers, plus a return pointer and a
 * call status to fill.
 */
package com.zalvotec.sdk.uniffi.polaris;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

import androidx.annotation.NonNull;

public interface UniffiCallbackInterfaceBridgeFuncationBridgeMethod1 extends Callback {
  void callback(
      long uniffiHandle,
      @NonNull RustBuffer.ByValue method,
      @NonNull RustBuffer.ByValue object,
      @NonNull RustBuffer.ByValue extra,
      @NonNull Pointer uniffiOutReturn,
      @NonNull UniffiRustCallStatus uniffiCallStatus);
}
