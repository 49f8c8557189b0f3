/*
 * Converts a native error buffer into a Java value of type E.
 */
package com.zalvotec.sdk.uniffi.publick;

import androidx.annotation.NonNull;

public interface UniffiRustCallStatusErrorHandler<E> {
    E lift(@NonNull RustBuffer.ByValue errorBuf);
}
