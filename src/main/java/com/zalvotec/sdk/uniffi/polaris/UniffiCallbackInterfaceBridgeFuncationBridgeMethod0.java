/*
 * JNA callback with the same shape as the AsyncCall one: handle, argument buffer, return pointer
 * and writable call status.
 */
package com.zalvotec.sdk.uniffi.polaris;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

import androidx.annotation.NonNull;

public interface UniffiCallbackInterfaceBridgeFuncationBridgeMethod0 extends Callback {
  void callback(
      long uniffiHandle,
      @NonNull RustBuffer.ByValue uniffiArgs,
      @NonNull Pointer uniffiOutReturn,
      @NonNull UniffiRustCallStatus uniffiCallStatus);
}
