/*
 * Handles errors for calls that declare no error type. It frees the returned error buffer and
 * turns the failure into an InternalException, which it returns rather than throws.
 */
package com.zalvotec.sdk.uniffi.river;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class UniffiNullRustCallStatusErrorHandler implements UniffiRustCallStatusErrorHandler<InternalException> {
   @NonNull
   public static final UniffiNullRustCallStatusErrorHandler INSTANCE = new UniffiNullRustCallStatusErrorHandler();

   private UniffiNullRustCallStatusErrorHandler() {
   }

   @Override
   @NonNull
   public InternalException lift(@NonNull RustBuffer.ByValue error_buf) {
      Intrinsics.checkNotNullParameter(error_buf, "error_buf");
      // The buffer is freed here, so the caller must not use error_buf afterwards.
      RustBuffer.Companion.free$platform_megazord_release(error_buf);
      return new InternalException("Unexpected CALL_ERROR");
   }
}
