package com.zalvotec.sdk.uniffi.publick;

import unnamed.Intrinsics;
import unnamed.NonNull2;

/**
 * Checked exception carrying only a message, which must not be null.
 */
public final class InternalException extends Exception {
    public InternalException(@NonNull2 String message) {
        super(message);
        // Throws at once if message is null.
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
