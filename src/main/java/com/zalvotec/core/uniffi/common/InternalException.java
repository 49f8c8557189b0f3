/*
 * A checked exception that carries only a message, with no cause.
 */
package com.zalvotec.core.uniffi.common;

import androidx.annotation.NonNull;

public final class InternalException extends Exception {
    public InternalException(@NonNull String message) {
        super(message);
    }
}
