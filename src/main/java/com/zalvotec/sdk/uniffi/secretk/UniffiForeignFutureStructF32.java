/*
 * Carries a float result together with a call status as a JNA structure, laid out with the float
 * first and the status second. The masked constructor fills in defaults for the flagged arguments
 * and then calls the two-argument constructor, which rejects a null status. UniffiByValue has the
 * same fields but is marked so that JNA passes it by value instead of by pointer.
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
public class UniffiForeignFutureStructF32 extends Structure {

    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    @FieldAnnotation
    public float returnValue;

    // Mask 3 sets both bits, which gives 0.0f and a new status, so the null passed here never
    // reaches the status check.
    public UniffiForeignFutureStructF32() {
        this(0.0f, null, 3, null);
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructF32 implements Structure.ByValue {
        public UniffiByValue() {
            this(0.0f, null, 3, null);
        }

        public UniffiByValue(float returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
        }

        public UniffiByValue(float returnValue, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? 0.0f : returnValue, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
        }
    }

    public UniffiForeignFutureStructF32(float returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    // Each set bit of i replaces the matching argument with its default value.
    public UniffiForeignFutureStructF32(float returnValue, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? 0.0f : returnValue, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
    }

    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructF32 other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.returnValue = other.returnValue;
        // other's status object is shared, not copied, and no write() is called, so native memory
        // is not updated here.
        this.callStatus = other.callStatus;
    }
}
