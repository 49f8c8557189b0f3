/*
 * Exception holding a single message; the null check runs only after the superclass constructor.
 */
package com.zalvotec.feat.uniffi.im;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class InternalException extends Exception {
    public InternalException(@NonNull String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
