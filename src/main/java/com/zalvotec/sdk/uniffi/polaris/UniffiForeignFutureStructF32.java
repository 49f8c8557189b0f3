/*
 * Maps, for JNA, a native struct holding a float returnValue followed by a
 * UniffiRustCallStatus.ByValue. Every constructor ends in the two-argument one, which rejects a
 * null callStatus. The no-argument forms reach it through the mask constructor with both defaults
 * chosen. uniffiSetValue overwrites both fields from another instance, and UniffiByValue is the
 * variant that JNA passes by value.
 */
package com.zalvotec.sdk.uniffi.polaris;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * JNA builds the native layout from this order, so swapping the names moves the fields in memory.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructF32 extends Structure {
    @FieldAnnotation
    public float returnValue;
    @NonNull
    @FieldAnnotation
    public UniffiRustCallStatus.ByValue callStatus;

    // Mask 3 sets both bits, so the nulls are ignored: returnValue becomes 0.0f and callStatus a
    // new status.
    public UniffiForeignFutureStructF32() {
        this(0F, null, 3, null);
    }

    public UniffiForeignFutureStructF32(float returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
        super();
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    // Bit 1 of i swaps f for 0.0f and bit 2 swaps byValue for a new status. For example, i = 2
    // with f = 2.5f keeps 2.5f and discards byValue.
    public UniffiForeignFutureStructF32(float f, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? 0.0f : f, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
    }

    // Uses plain assignment, so afterwards this and other refer to the same callStatus object.
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructF32 other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    // Implementing Structure.ByValue makes JNA copy the struct contents inline instead of passing
    // a pointer to them.
    public static final class UniffiByValue extends UniffiForeignFutureStructF32 implements Structure.ByValue {
        public UniffiByValue() {
            this(0F, null, 3, null);
        }

        public UniffiByValue(float returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
            Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        }

        public UniffiByValue(float f, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? 0.0f : f, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
        }
    }
}
