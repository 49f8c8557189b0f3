package com.zalvotec.sdk.uniffi.env;

import unnamed.Intrinsics;
import unnamed.NonNull2;

/**
 * Used where a call is not expected to return a typed error, so any error buffer becomes a generic
 * exception.
 */
public final class UniffiNullRustCallStatusErrorHandler implements UniffiRustCallStatusErrorHandler<InternalException> {
   @NonNull2
   public static final UniffiNullRustCallStatusErrorHandler INSTANCE = new UniffiNullRustCallStatusErrorHandler();

   @Override
   @NonNull2
   public InternalException lift(@NonNull2 RustBuffer.ByValue error_buf) {
      Intrinsics.p(error_buf, "error_buf");
      // The error buffer is freed here because its contents are discarded and nothing else will
      // release it.
      RustBuffer.Companion.free$platform_megazord_release(error_buf);
      return new InternalException("Unexpected CALL_ERROR");
   }

   private UniffiNullRustCallStatusErrorHandler() {
   }
}
