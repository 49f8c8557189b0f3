/*
 * Converts a native error buffer into an error value of type E for the caller.
 */
package com.zalvotec.sdk.uniffi.env;

import androidx.annotation.NonNull;

public interface UniffiRustCallStatusErrorHandler<E> {
   E lift(@NonNull RustBuffer.ByValue error_buf);
}
