package com.zalvotec.feat.uniffi.game_center_list;

import unnamed.NonNull2;

/**
 * Turns the error buffer from a status with code 1 into the typed exception E; implementations
 * take ownership of the buffer.
 */
public interface UniffiRustCallStatusErrorHandler<E> {
    E lift(@NonNull2 RustBuffer.ByValue error_buf);
}
