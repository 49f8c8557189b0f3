package com.zalvotec.sdk.uniffi.passport;

import unnamed.NonNull2;

public interface UniffiRustCallStatusErrorHandler<E> {
    /**
     * Turns an error buffer into an exception of type E.
     */
    E lift(@NonNull2 RustBuffer.ByValue byValue);
}
