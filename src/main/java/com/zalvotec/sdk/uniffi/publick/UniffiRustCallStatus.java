/*
 * JNA mirror of a native call status, made of a code byte and an error buffer; native code fills
 * both fields, and the helper methods classify the code.
 */
package com.zalvotec.sdk.uniffi.publick;

import com.sun.jna.Structure;

import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;

/**
 * JNA lays out the struct memory from this list, not from the order of declaration, so the list
 * must follow the native field order.
 */
@Structure.FieldOrder({"code", "error_buf"})
public class UniffiRustCallStatus extends Structure {

    @NonNull
    public static final Companion Companion = new Companion(null);

    @FieldAnnotation
    public byte code;

    // error_buf starts as an empty ByValue, so the nested struct is non-null when JNA sizes and
    // writes this struct.
    @FieldAnnotation
    @NonNull
    public RustBuffer.ByValue error_buf = new RustBuffer.ByValue();

    // The ByValue variant is the one JNA copies as a whole struct instead of passing a pointer.
    public static final class ByValue extends UniffiRustCallStatus implements Structure.ByValue {
    }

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

    // Code 0 means success, 1 means error and 2 means panic; any other byte makes all three checks
    // return false.
    public final boolean isError() {
        return this.code == ((byte) 1);
    }

    public final boolean isPanic() {
        return this.code == ((byte) 2);
    }

    public final boolean isSuccess() {
        return this.code == 0;
    }
}
