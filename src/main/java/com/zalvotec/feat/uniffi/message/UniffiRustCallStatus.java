/*
 * Mirrors the native call-status struct: a one-byte outcome code followed by a RustBuffer for
 * error data. The three predicates read the code, and the companion's create builds a by-value
 * status from a given code and buffer.
 */
package com.zalvotec.feat.uniffi.message;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/* compiled from: MessageNotificationApi.kt */
@Structure.FieldOrder({"code", "error_buf"})
public class UniffiRustCallStatus extends Structure {
    @NonNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    @FieldAnnotation
    public byte code;
    @FieldAnnotation
    @NonNull
    public RustBuffer.ByValue error_buf = new RustBuffer.ByValue();

    // Any code other than 0, 1 or 2 makes all three predicates return false.
    public final boolean isError() {
        return this.code == 1;
    }

    public final boolean isPanic() {
        return this.code == 2;
    }

    public final boolean isSuccess() {
        return this.code == 0;
    }

    /* compiled from: MessageNotificationApi.kt */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NonNull
        public final ByValue create(byte code, @NonNull RustBuffer.ByValue errorBuf) {
            Intrinsics.checkNotNullParameter(errorBuf, "errorBuf");
            ByValue status = new ByValue();
            status.code = code;
            // Stores the given buffer itself, not a copy.
            status.error_buf = errorBuf;
            return status;
        }
    }

    /* compiled from: MessageNotificationApi.kt */
    public static final class ByValue extends UniffiRustCallStatus implements Structure.ByValue {
    }
}
