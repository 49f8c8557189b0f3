package com.zalvotec.sdk.uniffi.river;

import unnamed.NonNull2;

/**
 * Turns an error buffer into an exception; implementations own the buffer and must free it.
 */
public interface UniffiRustCallStatusErrorHandler<E> {
   E lift(@NonNull2 RustBuffer.ByValue error_buf);
}
