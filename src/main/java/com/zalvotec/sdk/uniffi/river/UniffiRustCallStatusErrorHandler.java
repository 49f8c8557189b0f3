/*
 * Converts a failed call's error buffer into an error value of type E.
 */
package com.zalvotec.sdk.uniffi.river;

import androidx.annotation.NonNull;

public interface UniffiRustCallStatusErrorHandler<E> {
   E lift(@NonNull RustBuffer.ByValue error_buf);
}
