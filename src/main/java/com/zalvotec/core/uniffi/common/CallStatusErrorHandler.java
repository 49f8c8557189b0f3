/*
 * Turns a serialized error buffer from a failed call into E.
 */
package com.zalvotec.core.uniffi.common;

import androidx.annotation.NonNull;

public interface CallStatusErrorHandler<E> {
    E handle(@NonNull RustBuffer.ByValue error_buf);
}
