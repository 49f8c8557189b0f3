/*
 * JNA callback with the same parameters as Method1: handle, method, object and extra buffers,
 * return pointer and writable call status.
 */
package com.zalvotec.sdk.uniffi.polaris;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

import androidx.annotation.NonNull;

public interface UniffiCallbackInterfaceBridgeFuncationBridgeMethod2 extends Callback {
  void callback(
      long uniffiHandle,
      @NonNull RustBuffer.ByValue method,
      @NonNull RustBuffer.ByValue object,
      @NonNull RustBuffer.ByValue extra,
      @NonNull Pointer uniffiOutReturn,
      @NonNull UniffiRustCallStatus uniffiCallStatus);
}
