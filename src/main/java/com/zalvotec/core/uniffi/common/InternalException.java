package com.zalvotec.core.uniffi.common;

import unnamed.NonNull2;

/**
 * Checked exception that always carries a message.
 */
public final class InternalException extends Exception {
    public InternalException(@NonNull2 String message) {
        super(message);
    }
}
