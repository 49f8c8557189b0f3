package com.zalvotec.sdk.uniffi.env;

import unnamed.NonNull2;

/**
 * Converts an error buffer from a failed call into the exception type E.
 */
public interface UniffiRustCallStatusErrorHandler<E> {
   E lift(@NonNull2 RustBuffer.ByValue error_buf);
}
