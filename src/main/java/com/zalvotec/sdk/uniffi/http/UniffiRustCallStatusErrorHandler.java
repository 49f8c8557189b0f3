/*
 * Converts a native error buffer into an error of type E; UniffiNullRustCallStatusErrorHandler is
 * one such converter.
 */
package com.zalvotec.sdk.uniffi.http;

import androidx.annotation.NonNull;

public interface UniffiRustCallStatusErrorHandler<E> {
    E lift(@NonNull RustBuffer.ByValue errorBuf);
}
