/*
 * Turns an error buffer from a failed native call into a value of type E.
 */
package com.zalvotec.feat.uniffi.rank.flower;

import androidx.annotation.NonNull;

public interface UniffiRustCallStatusErrorHandler<E> {
    E lift(@NonNull RustBuffer.ByValue errorBuf);
}
