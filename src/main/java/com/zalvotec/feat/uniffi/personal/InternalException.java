package com.zalvotec.feat.uniffi.personal;

import kotlin.jvm.internal.Intrinsics;
import unnamed.yr1;

/**
 * An exception built from a message string alone, with no code or details.
 */
public final class InternalException extends Exception {
    public InternalException( @yr1 String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
