/*
 * Error handler for calls that declare no error type, where a CALL_ERROR status has nothing to
 * decode.
 */
package com.zalvotec.feat.uniffi.homepage;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class UniffiNullRustCallStatusErrorHandler implements UniffiRustCallStatusErrorHandler<InternalException> {
   @NotNull
   public static final UniffiNullRustCallStatusErrorHandler INSTANCE = new UniffiNullRustCallStatusErrorHandler();

   @Override
   @NotNull
   public InternalException lift(@NotNull RustBuffer.ByValue error_buf) {
      Intrinsics.checkNotNullParameter(error_buf, "error_buf");
      // Nothing decodes the buffer, so it is released before the generic exception is built.
      RustBuffer.Companion.free$platform_megazord_release(error_buf);
      return new InternalException("Unexpected CALL_ERROR");
   }

   private UniffiNullRustCallStatusErrorHandler() {
   }
}
