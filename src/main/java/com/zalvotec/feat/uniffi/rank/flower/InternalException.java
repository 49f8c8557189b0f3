/*
 * Checked exception that carries only a message, which must not be null.
 */
package com.zalvotec.feat.uniffi.rank.flower;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class InternalException extends Exception {
    public InternalException(@NotNull String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
