/*
 * JNA structure mirroring the native call status: a code byte plus an error buffer that native
 * calls fill in. The predicates classify the code, and Companion.create builds a by-value
 * instance.
 */
package com.zalvotec.sdk.uniffi.http;

import com.sun.jna.Structure;

import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;

/**
 * Field order must match the native struct layout, because JNA maps the fields positionally.
 */
@Structure.FieldOrder({"code", "error_buf"})
public class UniffiRustCallStatus extends Structure {
    @NonNull
    public static final Companion Companion = new Companion(null);
    @FieldAnnotation
    public byte code;
    @FieldAnnotation
    @NonNull
    public RustBuffer.ByValue error_buf = new RustBuffer.ByValue();

    // Code 1 marks an expected error whose buffer carries a serialized error value.
    public final boolean isError() {
        return this.code == 1;
    }

    // Code 2 marks a panic; in the callback code of this package its buffer holds a lowered
    // exception string.
    public final boolean isPanic() {
        return this.code == 2;
    }

    // Only code 0 is success, and a code outside 0 to 2 makes all three predicates false.
    public final boolean isSuccess() {
        return this.code == 0;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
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
}
