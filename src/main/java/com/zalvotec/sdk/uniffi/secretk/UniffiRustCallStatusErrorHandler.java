/*
 * Converts a native error buffer into an error value of type E.
 */
package com.zalvotec.sdk.uniffi.secretk;

import androidx.annotation.NonNull;

public interface UniffiRustCallStatusErrorHandler<E> {
    E lift(@NonNull RustBuffer.ByValue errorBuf) throws InternalException;
}
