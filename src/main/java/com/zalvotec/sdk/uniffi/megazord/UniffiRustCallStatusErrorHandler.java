/*
 * Converts an error buffer into an error value of type E.
 */
package com.zalvotec.sdk.uniffi.megazord;

import androidx.annotation.NonNull;

public interface UniffiRustCallStatusErrorHandler<E> {
   E lift(@NonNull RustBuffer.ByValue errorBuf);
}
