/*
 * Holds a double return value and a call status in the native struct layout that JNA maps to.
 * Constructors chain down to the two-argument form, which rejects a null status, and UniffiByValue
 * passes the same layout by value.
 */
package com.zalvotec.feat.uniffi.rank.flower;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * This order, not declaration order, fixes the native layout, so the double precedes the status
 * struct.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructF64 extends Structure {

    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    @FieldAnnotation
    public double returnValue;

    // Bits 1 and 2 of i select the defaults for the return value and the call status.
    public UniffiForeignFutureStructF64(double d, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? 0.0d : d, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
    }

    // Overwrites both fields from other, and the status object itself is shared, not duplicated.
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructF64 other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    public UniffiForeignFutureStructF64(double d, @NonNull UniffiRustCallStatus.ByValue callStatus) {
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        this.returnValue = d;
        this.callStatus = callStatus;
    }

    public UniffiForeignFutureStructF64() {
        // With mask 3 both defaults apply, so the result is 0.0d with a newly constructed
        // UniffiRustCallStatus.ByValue.
        this(0.0d, null, 3, null);
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructF64 implements Structure.ByValue {
        public UniffiByValue(double d, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker marker) {
            // For example, mask 2 keeps d but replaces byValue with a new status, while mask 0
            // uses both arguments, and a null byValue then fails the status check.
            this((i & 1) != 0 ? 0.0d : d, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
        }

        public UniffiByValue(double d, @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(d, callStatus);
            Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        }

        public UniffiByValue() {
            this(0.0d, null, 3, null);
        }
    }
}
