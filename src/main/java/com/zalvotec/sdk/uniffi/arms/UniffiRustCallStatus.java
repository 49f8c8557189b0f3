/*
 * Mirrors the native call status: a code byte and an error buffer. The native side fills it, and
 * the three predicates read the code. Companion.create builds a by-value status from a given code
 * and buffer.
 */
package com.zalvotec.sdk.uniffi.arms;

import com.sun.jna.Structure;

import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;

@Structure.FieldOrder({"code", "error_buf"})
public class UniffiRustCallStatus extends Structure {

    @NonNull
    public static final Companion Companion = new Companion(null);

    @FieldAnnotation
    public byte code;

    // Starts as an empty buffer so the nested struct is never null when JNA writes it.
    @FieldAnnotation
    @NonNull
    public RustBuffer.ByValue error_buf = new RustBuffer.ByValue();

    // The by-value form of the status, as used by the future result structs.
    public static final class ByValue extends UniffiRustCallStatus implements Structure.ByValue {
    }

    public final boolean isSuccess() {
        // Codes other than 0, 1 and 2 make all three predicates return false.
        return code == 0;
    }

    public final boolean isError() {
        return code == 1;
    }

    public final boolean isPanic() {
        return code == 2;
    }


    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        @NonNull
        public final UniffiRustCallStatus.ByValue create(byte code, @NonNull RustBuffer.ByValue errorBuf) {
            Intrinsics.checkNotNullParameter(errorBuf, "errorBuf");
            UniffiRustCallStatus.ByValue status = new UniffiRustCallStatus.ByValue();
            status.code = code;
            status.error_buf = errorBuf;
            return status;
        }
    }
}
