/*
 * Mirrors a native struct of a float return value and a call status for JNA. Every constructor
 * ends in the two-argument one, and UniffiByValue reuses the layout for passing by value rather
 * than by pointer.
 */
package com.zalvotec.feat.uniffi.rank.flower;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * JNA lays out native memory in this order, returnValue first, whatever order the fields are
 * declared in below.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructF32 extends Structure {

    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    @FieldAnnotation
    public float returnValue;

    // Bits 1 and 2 of i select the defaults for the return value and the call status.
    public UniffiForeignFutureStructF32(float f, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? 0.0f : f, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
    }

    // Copies both fields from other, but callStatus is copied as a reference, so both structs then
    // share one status object.
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructF32 other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    public UniffiForeignFutureStructF32(float f, @NonNull UniffiRustCallStatus.ByValue callStatus) {
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        this.returnValue = f;
        this.callStatus = callStatus;
    }

    public UniffiForeignFutureStructF32() {
        // Mask 3 sets both bits, giving returnValue 0.0f and a fresh UniffiRustCallStatus.ByValue,
        // and the null arguments are ignored.
        this(0.0f, null, 3, null);
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructF32 implements Structure.ByValue {
        public UniffiByValue(float f, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker marker) {
            this((i & 1) != 0 ? 0.0f : f, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
        }

        public UniffiByValue(float f, @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(f, callStatus);
            // Runs after super, which has already rejected a null callStatus.
            Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        }

        public UniffiByValue() {
            this(0.0f, null, 3, null);
        }
    }
}
