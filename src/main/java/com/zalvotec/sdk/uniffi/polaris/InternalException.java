package com.zalvotec.sdk.uniffi.polaris;

import unnamed.NonNull2;

/**
 * Carries only a message string, with no cause or code attached.
 */
public final class InternalException extends Exception {
    public InternalException(@NonNull2 String message) {
        super(message);
    }
}
