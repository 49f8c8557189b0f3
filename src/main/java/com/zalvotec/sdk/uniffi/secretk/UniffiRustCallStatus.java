/*
 * Mirrors the native call-status struct that JNA fills in after a call: code tells how the call
 * ended and error_buf carries any error payload. The three predicates read only code, so a value
 * outside 0, 1 and 2 makes all three false.
 */
package com.zalvotec.sdk.uniffi.secretk;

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

    // Starts as an empty buffer so the embedded struct exists before JNA writes into it.
    @FieldAnnotation
    @NonNull
    public RustBuffer.ByValue error_buf = new RustBuffer.ByValue();

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        @NonNull
        public final ByValue create(byte code, @NonNull RustBuffer.ByValue errorBuf) {
            Intrinsics.checkNotNullParameter(errorBuf, "errorBuf");
            ByValue byValue = new ByValue();
            byValue.code = code;
            byValue.error_buf = errorBuf;
            return byValue;
        }
    }

    public static final class ByValue extends UniffiRustCallStatus implements Structure.ByValue {
    }

    public final boolean isError() {
        return this.code == 1;
    }

    public final boolean isPanic() {
        return this.code == 2;
    }

    public final boolean isSuccess() {
        return this.code == 0;
    }
}
