/*
 * Checked exception with a message; uniffiCheckCallStatus throws it for panics and unknown status
 * codes.
 */
package com.zalvotec.sdk.uniffi.megazord;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class InternalException extends Exception {

    public InternalException(@NonNull String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }

}
