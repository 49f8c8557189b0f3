package com.zalvotec.feat.uniffi.message;

import unnamed.NonNull2;

public interface UniffiRustCallStatusErrorHandler<E> {
    /**
     * Converts an error buffer into E. The implementation shown also frees the buffer.
     */
    E lift(@NonNull2 RustBuffer.ByValue byValue);
}
