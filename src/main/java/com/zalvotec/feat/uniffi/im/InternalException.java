package com.zalvotec.feat.uniffi.im;

import unnamed.Intrinsics;
import unnamed.NonNull2;

/**
 * Checked exception declared by UniffiCallbackInterfaceFree.callback. The message must not be
 * null.
 */
public final class InternalException extends Exception {
    public InternalException(@NonNull2 String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        super(message);
    }
}
