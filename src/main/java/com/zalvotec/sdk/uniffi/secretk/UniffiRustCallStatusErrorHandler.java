package com.zalvotec.sdk.uniffi.secretk;

import unnamed.NonNull2;

/**
 * Turns an error buffer into an E. It may throw InternalException itself.
 */
public interface UniffiRustCallStatusErrorHandler<E> {
    E lift(@NonNull2 RustBuffer.ByValue errorBuf) throws InternalException;
}
