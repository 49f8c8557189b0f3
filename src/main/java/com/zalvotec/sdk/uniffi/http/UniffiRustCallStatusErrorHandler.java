package com.zalvotec.sdk.uniffi.http;

import unnamed.NonNull2;

/**
 * Turns the error_buf of a code-1 status into the exception type E.
 */
public interface UniffiRustCallStatusErrorHandler<E> {
    E lift(@NonNull2 RustBuffer.ByValue errorBuf);
}
