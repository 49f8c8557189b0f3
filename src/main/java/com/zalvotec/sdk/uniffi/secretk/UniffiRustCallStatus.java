package com.zalvotec.sdk.uniffi.secretk;

import com.sun.jna.Structure;

import unnamed.FieldAnnotation;
import unnamed.Intrinsics;
import unnamed.DefaultConstructorMarker;
import unnamed.NonNull2;

/**
 * Must match the native layout: a code byte first, then the error buffer.
 */
@Structure.FieldOrder({"code", "error_buf"})
public class UniffiRustCallStatus extends Structure {

    @NonNull2
    public static final Companion Companion = new Companion(null);

    @FieldAnnotation
    public byte code;

    @FieldAnnotation
    @NonNull2
    public RustBuffer.ByValue error_buf = new RustBuffer.ByValue();

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        @NonNull2
        public final ByValue create(byte code, @NonNull2 RustBuffer.ByValue errorBuf) {
            Intrinsics.checkNotNullParameter(errorBuf, "errorBuf");
            ByValue byValue = new ByValue();
            byValue.code = code;
            byValue.error_buf = errorBuf;
            return byValue;
        }
    }

    public static final class ByValue extends UniffiRustCallStatus implements Structure.ByValue {
    }

    // Codes: 0 success, 1 error, 2 panic. Any other value makes all three checks false.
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
