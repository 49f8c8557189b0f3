/*
 * Turns the error buffer of a failed Rust call into the error value E.
 */
package com.zalvotec.feat.uniffi.voiceroom.list;

import androidx.annotation.NonNull;

public interface UniffiRustCallStatusErrorHandler<E> {
    E lift(@NonNull RustBuffer.ByValue byValue);
}
