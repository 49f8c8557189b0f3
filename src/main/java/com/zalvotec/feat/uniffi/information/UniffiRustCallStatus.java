/*
 * JNA structure for the status a Rust call fills in: a one-byte code followed by an error
 * RustBuffer. The three checks read the code as 0 for success, 1 for error and 2 for panic.
 */
package com.zalvotec.feat.uniffi.information;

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

    @NonNull
    @FieldAnnotation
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
            ByValue uniffiRustCallStatus = new ByValue();
            uniffiRustCallStatus.code = code;
            uniffiRustCallStatus.error_buf = errorBuf;
            return uniffiRustCallStatus;
        }
    }

    public static final class ByValue extends UniffiRustCallStatus implements Structure.ByValue {
    }

    // A code other than 0, 1 or 2 makes all three checks false.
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
