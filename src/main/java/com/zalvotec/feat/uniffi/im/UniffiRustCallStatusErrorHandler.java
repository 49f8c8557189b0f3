/*
 * Converts a native error buffer into a caller-chosen error value of type E.
 */
package com.zalvotec.feat.uniffi.im;

import org.jetbrains.annotations.NotNull;

public interface UniffiRustCallStatusErrorHandler<E> {
   E lift(@NotNull RustBuffer.ByValue errorBuf);
}
