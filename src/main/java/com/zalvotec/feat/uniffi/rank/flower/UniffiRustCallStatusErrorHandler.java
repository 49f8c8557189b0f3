package com.zalvotec.feat.uniffi.rank.flower;

import unnamed.NonNull2;

/**
 * Turns the error buffer of a failed call into an exception of type E.
 */
public interface UniffiRustCallStatusErrorHandler<E> {
    E lift(@NonNull2 RustBuffer.ByValue errorBuf);
}
