/*
 * Turns a failed native call's error buffer into an error value E.
 */
package com.zalvotec.core.uniffi.user;

import org.jetbrains.annotations.NotNull;

public interface CallErrorHandler<E> {
    E handleError(@NotNull RustBuffer.ByValue buf);
}
