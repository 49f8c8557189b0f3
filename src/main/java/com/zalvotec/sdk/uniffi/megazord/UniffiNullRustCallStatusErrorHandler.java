package com.zalvotec.sdk.uniffi.megazord;

import unnamed.Intrinsics;
import unnamed.NonNull2;

/**
 * For calls that declare no error type, a CALL_ERROR status is itself unexpected.
 */
public final class UniffiNullRustCallStatusErrorHandler implements UniffiRustCallStatusErrorHandler<InternalException> {
   @NonNull2
   public static final UniffiNullRustCallStatusErrorHandler INSTANCE = new UniffiNullRustCallStatusErrorHandler();

   private UniffiNullRustCallStatusErrorHandler() {
   }

   @Override
   @NonNull2
   public InternalException lift(@NonNull2 RustBuffer.ByValue error_buf) {
      Intrinsics.p(error_buf, "error_buf");
      // The handler takes ownership of error_buf: it is freed here and its contents ignored.
      RustBuffer.Companion.free$platform_megazord_release(error_buf);
      return new InternalException("Unexpected CALL_ERROR");
   }
}
