/*
 * Checked exception holding only a message; the null check follows super because the constructor
 * call must come first.
 */
package com.zalvotec.core.uniffi.user;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class InternalException extends Exception {
    public InternalException(@NotNull String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
