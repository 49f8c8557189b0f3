package com.zalvotec.feat.uniffi.game_center_list;

import com.sun.jna.Structure;

import unnamed.FieldAnnotation;
import unnamed.Intrinsics;
import unnamed.DefaultConstructorMarker;
import unnamed.NonNull2;

/**
 * Native layout: one status byte, then the error buffer; the order must not change.
 */
@Structure.FieldOrder({"code", "error_buf"})
public class UniffiRustCallStatus extends Structure {

    @NonNull2
    public static final Companion Companion = new Companion(null);

    @FieldAnnotation
    public byte code;

    @NonNull2
    @FieldAnnotation
    public RustBuffer.ByValue error_buf = new RustBuffer.ByValue();

    public static final class ByValue extends UniffiRustCallStatus implements Structure.ByValue {
    }

    public final boolean isSuccess() {
        return this.code == 0;
    }

    public final boolean isError() {
        return this.code == 1;
    }

    public final boolean isPanic() {
        return this.code == 2;
    }

    public static final class Companion {
        private Companion() {
        }

        @NonNull2
        public final ByValue create(byte code, @NonNull2 RustBuffer.ByValue errorBuf) {
            Intrinsics.p(errorBuf, "errorBuf");
            ByValue byValue = new ByValue();
            byValue.code = code;
            byValue.error_buf = errorBuf;
            return byValue;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
