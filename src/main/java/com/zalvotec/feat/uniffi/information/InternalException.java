/*
 * Checked exception with a required message, which is checked for null just after super runs.
 */
package com.zalvotec.feat.uniffi.information;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class InternalException extends Exception {
    public InternalException(@NonNull String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
