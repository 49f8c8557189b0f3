/*
 * Mirrors the native call-status struct: a byte code followed by an error buffer, in the order
 * given by FieldOrder. Native calls fill it in, and isSuccess, isError and isPanic classify the
 * code; the Companion's create builds a by-value status from a known code and buffer.
 */
package com.zalvotec.feat.uniffi.rank.flower;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

@Structure.FieldOrder({"code", "error_buf"})
public class UniffiRustCallStatus extends Structure {

    @NonNull
    public static final Companion Companion = new Companion(null);

    @FieldAnnotation
    public byte code;

    @FieldAnnotation
    @NonNull
    public RustBuffer.ByValue error_buf = new RustBuffer.ByValue();

    public final static class ByValue extends UniffiRustCallStatus implements Structure.ByValue {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @NonNull
        public final UniffiRustCallStatus.ByValue create(byte code, @NonNull RustBuffer.ByValue errorBuf) {
            Intrinsics.checkNotNullParameter(errorBuf, "errorBuf");
            UniffiRustCallStatus.ByValue value = new UniffiRustCallStatus.ByValue();
            value.code = code;
            value.error_buf = errorBuf;
            return value;
        }
    }

    // A code outside 0, 1 and 2 makes all three checks return false.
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
