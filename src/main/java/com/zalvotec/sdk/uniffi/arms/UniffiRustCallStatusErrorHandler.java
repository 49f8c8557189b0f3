/*
 * Turns the error buffer from a failed native call into an error value of type E.
 */
package com.zalvotec.sdk.uniffi.arms;

import androidx.annotation.NonNull;

public interface UniffiRustCallStatusErrorHandler<E> {
    E lift(@NonNull RustBuffer.ByValue error_buf);
}
