/*
 * Checked exception that carries only a message; a null message is refused by the Kotlin parameter
 * check after super has run.
 */
package com.zalvotec.sdk.uniffi.publick;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class InternalException extends Exception {
    public InternalException(@NonNull String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
