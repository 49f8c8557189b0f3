/*
 * JNA callback given a handle and process buffer that returns one byte through a ByteByReference
 * and reports via the call status.
 */
package com.zalvotec.sdk.uniffi.polaris;

import com.sun.jna.Callback;
import com.sun.jna.ptr.ByteByReference;

import androidx.annotation.NonNull;

public interface UniffiCallbackInterfaceBridgeFuncationBridgeMethod4 extends Callback {
  void callback(
      long uniffiHandle,
      @NonNull RustBuffer.ByValue process,
      @NonNull ByteByReference uniffiOutReturn,
      @NonNull UniffiRustCallStatus uniffiCallStatus);
}
