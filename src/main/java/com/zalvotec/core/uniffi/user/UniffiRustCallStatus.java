/*
 * Mirrors, as a JNA structure, the status a native call writes back: a one-byte code followed by
 * an error buffer, in the order FieldOrder fixes. A code of 0 means success, 1 means error and 2
 * means panic, and the nested ByValue type lets a status be passed by value.
 */
package com.zalvotec.core.uniffi.user;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

@Structure.FieldOrder({"code", "error_buf"})
public class UniffiRustCallStatus extends Structure {

    @FieldAnnotation
    public byte code;

    @NonNull
    public static final Companion Companion = new Companion(null);

    // Starts as an empty RustBuffer.ByValue, so the structure never holds a null nested struct.
    @NonNull
    @FieldAnnotation
    public RustBuffer.ByValue error_buf = new RustBuffer.ByValue();

    public static final class ByValue extends UniffiRustCallStatus implements Structure.ByValue {
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NonNull
        public final ByValue newByValue(byte code, @NonNull RustBuffer.ByValue errorBuf) {
            Intrinsics.checkNotNullParameter(errorBuf, "errorBuf");
            ByValue value = new ByValue();
            value.code = code;
            value.error_buf = errorBuf;
            return value;
        }
    }

    public final boolean isError() {
        return this.code == 1;
    }

    public final boolean isPanic() {
        return this.code == 2;
    }

    // Any code other than 0, 1 or 2 makes all three checks false.
    public final boolean isSuccess() {
        return this.code == 0;
    }
}
