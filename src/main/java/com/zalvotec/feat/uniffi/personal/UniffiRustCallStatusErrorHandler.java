/*
 * Turns a native error buffer into a value of type E for the caller to throw.
 */
package com.zalvotec.feat.uniffi.personal;

import org.jetbrains.annotations.NotNull;

public interface UniffiRustCallStatusErrorHandler<E> {
    E lift(@NotNull RustBuffer.ByValue errorBuf);
}
