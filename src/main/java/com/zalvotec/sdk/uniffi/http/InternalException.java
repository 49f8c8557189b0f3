package com.zalvotec.sdk.uniffi.http;

import unnamed.NonNull2;

/**
 * A checked exception that carries only a message; this constructor attaches no cause.
 */
public final class InternalException extends Exception {

    public InternalException(@NonNull2 String message) {
        super(message);
    }
}
