/*
 * Maps, for JNA, a native struct holding a RustBuffer.ByValue returnValue followed by a
 * UniffiRustCallStatus.ByValue. Unlike the primitive variants, both fields are null-checked in the
 * two-argument constructor, which every other constructor reaches. The mask constructor
 * substitutes a new RustBuffer.ByValue or status for each omitted argument. uniffiSetValue shares
 * both field objects from another instance, and UniffiByValue is the form passed by value.
 */
package com.zalvotec.sdk.uniffi.polaris;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * This order sets the native layout, with the buffer struct placed first and the status second.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructRustBuffer extends Structure {
    @NonNull
    @FieldAnnotation
    public RustBuffer.ByValue returnValue;
    @NonNull
    @FieldAnnotation
    public UniffiRustCallStatus.ByValue callStatus;

    // Mask 3 creates a new RustBuffer.ByValue and a new status, so neither null reaches the
    // checks.
    public UniffiForeignFutureStructRustBuffer() {
        this(null, null, 3, null);
    }

    public UniffiForeignFutureStructRustBuffer(@NonNull RustBuffer.ByValue returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
        super();
        Intrinsics.checkNotNullParameter(returnValue, "returnValue");
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    // Bit 1 of i replaces byValue with a new RustBuffer.ByValue and bit 2 replaces byValue2 with a
    // new status. With i = 2 and a null byValue, the returnValue check fails.
    public UniffiForeignFutureStructRustBuffer(RustBuffer.ByValue byValue, UniffiRustCallStatus.ByValue byValue2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? new RustBuffer.ByValue() : byValue, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue2);
    }

    // Both fields are reference assignments, so this and other share the same buffer and status
    // objects.
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructRustBuffer other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    // JNA passes this subclass inline by value, embedding the nested buffer and status structs
    // directly.
    public static final class UniffiByValue extends UniffiForeignFutureStructRustBuffer implements Structure.ByValue {
        public UniffiByValue() {
            this(null, null, 3, null);
        }

        /**
         * Both arguments are checked again here after the superclass constructor has already
         * checked them.
         */
        public UniffiByValue(@NonNull RustBuffer.ByValue returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
            Intrinsics.checkNotNullParameter(returnValue, "returnValue");
            Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        }

        public UniffiByValue(RustBuffer.ByValue byValue, UniffiRustCallStatus.ByValue byValue2, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? new RustBuffer.ByValue() : byValue, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue2);
        }
    }
}
