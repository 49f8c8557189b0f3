/*
 * A checked exception carrying only a message, which is checked for null after the superclass
 * call.
 */
package com.zalvotec.feat.uniffi.message;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class InternalException extends Exception {
    public InternalException(@NonNull String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
