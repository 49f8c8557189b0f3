/*
 * JNA callback taking a handle, method and object buffers, a RustBuffer output slot in place of a
 * raw pointer, and a call status.
 */
package com.zalvotec.sdk.uniffi.polaris;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

public interface UniffiCallbackInterfaceBridgeFuncationBridgeMethod3 extends Callback {
  void callback(
      long uniffiHandle,
      @NonNull RustBuffer.ByValue method,
      @NonNull RustBuffer.ByValue object,
      @NonNull RustBuffer uniffiOutReturn,
      @NonNull UniffiRustCallStatus uniffiCallStatus);
}
