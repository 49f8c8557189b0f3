/*
 * Carries a RustBuffer result together with a call status as a JNA structure, laid out with the
 * buffer first and the status second. The masked constructor fills in defaults for the flagged
 * arguments and then calls the two-argument constructor, which rejects a null for either field.
 * UniffiByValue has the same fields but is marked so that JNA passes it by value instead of by
 * pointer.
 */
package com.zalvotec.sdk.uniffi.secretk;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * JNA follows this list rather than declaration order, so returnValue comes first in native
 * memory.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructRustBuffer extends Structure {

    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    @FieldAnnotation
    @NonNull
    public RustBuffer.ByValue returnValue;

    // Mask 3 sets both bits, which builds a new buffer and a new status, so neither null reaches
    // the checks.
    public UniffiForeignFutureStructRustBuffer() {
        this(null, null, 3, null);
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructRustBuffer implements Structure.ByValue {
        public UniffiByValue() {
            this(null, null, 3, null);
        }

        public UniffiByValue(@NonNull RustBuffer.ByValue returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
        }

        public UniffiByValue(RustBuffer.ByValue returnValue, UniffiRustCallStatus.ByValue callStatus, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? new RustBuffer.ByValue() : returnValue, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }
    }

    public UniffiForeignFutureStructRustBuffer(@NonNull RustBuffer.ByValue returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
        // Unlike the primitive variants, the result here is an object, so it is checked too.
        Intrinsics.checkNotNullParameter(returnValue, "returnValue");
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    // Each set bit of i replaces the matching argument with its default value.
    public UniffiForeignFutureStructRustBuffer(RustBuffer.ByValue returnValue, UniffiRustCallStatus.ByValue callStatus, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // With mask 2, returnValue must be non-null because only the status gets a default.
        this((i & 1) != 0 ? new RustBuffer.ByValue() : returnValue, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructRustBuffer other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.returnValue = other.returnValue;
        // Both the buffer and the status objects are shared with other, not copied, and no write()
        // is called here.
        this.callStatus = other.callStatus;
    }
}
