/*
 * JNA mirror of the status struct that native calls fill in: a one-byte code followed by an error
 * buffer. Code 0 means success, 1 an error described in error_buf, and 2 a panic; any other value
 * makes all three checks false. Companion.create builds a by-value status with chosen fields.
 */
package com.zalvotec.feat.uniffi.personal;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * This order must match the native struct layout, because JNA reads the fields by position.
 */
@Structure.FieldOrder({"code", "error_buf"})
public class UniffiRustCallStatus extends Structure {

    @NotNull
    public static final Companion Companion = new Companion(null);

    @FieldAnnotation
    public byte code;

    @FieldAnnotation
    @NotNull
    public RustBuffer.ByValue error_buf = new RustBuffer.ByValue();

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

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        @NotNull
        public final ByValue create(byte code, @NotNull RustBuffer.ByValue errorBuf) {
            Intrinsics.checkNotNullParameter(errorBuf, "errorBuf");
            ByValue byValue = new ByValue();
            byValue.code = code;
            byValue.error_buf = errorBuf;
            return byValue;
        }
    }
}
