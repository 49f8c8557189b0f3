package com.zalvotec.sdk.uniffi.publick;

import unnamed.NonNull2;

/**
 * Turns an error buffer into the exception type E. An implementation takes over the buffer.
 */
public interface UniffiRustCallStatusErrorHandler<E> {
    E lift(@NonNull2 RustBuffer.ByValue errorBuf);
}
