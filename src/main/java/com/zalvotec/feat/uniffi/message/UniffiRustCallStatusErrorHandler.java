/*
 * Defines one operation that turns a native RustBuffer holding error data into a value of type E.
 */
package com.zalvotec.feat.uniffi.message;

import androidx.annotation.NonNull;

public interface UniffiRustCallStatusErrorHandler<E> {
    E lift(@NonNull RustBuffer.ByValue byValue);
}
