/*
 * Error handler that turns an unexpected error result into an InternalException. It frees the
 * error buffer it receives and then returns a fixed exception instead of decoding the buffer.
 */
package com.zalvotec.sdk.uniffi.megazord;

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
      // The buffer is freed before the exception is built, so its native memory is released even
      // though its contents are never read.
      RustBuffer.Companion.free$platform_megazord_release(error_buf);
      return new InternalException("Unexpected CALL_ERROR");
   }
}
