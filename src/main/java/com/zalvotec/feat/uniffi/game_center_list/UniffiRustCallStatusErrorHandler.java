/*
 * Converts a native error buffer into the error type E returned to callers.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import androidx.annotation.NonNull;

public interface UniffiRustCallStatusErrorHandler<E> {
    E lift(@NonNull RustBuffer.ByValue error_buf);
}
