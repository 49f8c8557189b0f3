/*
 * Error handler for calls that expect no error payload. Any error buffer it is given is freed, and
 * an InternalException is returned in its place.
 */
package com.zalvotec.sdk.uniffi.env;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class UniffiNullRustCallStatusErrorHandler implements UniffiRustCallStatusErrorHandler<InternalException> {
   @NonNull
   public static final UniffiNullRustCallStatusErrorHandler INSTANCE = new UniffiNullRustCallStatusErrorHandler();

   @Override
   @NonNull
   public InternalException lift(@NonNull RustBuffer.ByValue error_buf) {
      Intrinsics.checkNotNullParameter(error_buf, "error_buf");
      // The buffer is freed without being read, and this must happen here because it is never
      // passed on.
      RustBuffer.Companion.free$platform_megazord_release(error_buf);
      return new InternalException("Unexpected CALL_ERROR");
   }

   private UniffiNullRustCallStatusErrorHandler() {
   }
}
