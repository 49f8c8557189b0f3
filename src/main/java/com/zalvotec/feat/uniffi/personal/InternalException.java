/*
 * Checked exception that carries only a message; the null check on the message runs after the
 * superclass constructor.
 */
package com.zalvotec.feat.uniffi.personal;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class InternalException extends Exception {
    public InternalException( @NotNull String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
