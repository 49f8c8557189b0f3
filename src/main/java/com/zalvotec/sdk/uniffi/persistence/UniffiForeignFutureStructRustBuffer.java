/*
 * Combines a RustBuffer.ByValue result with a call status as a native struct, and a by-value
 * subclass passes the whole struct by value through JNA. Unlike the primitive variants, both
 * fields are objects: the mask constructors build a new RustBuffer.ByValue and a new call status
 * for unset bits. The two-argument constructor then rejects null for either field. uniffiSetValue
 * overwrites both fields from another instance.
 */
package com.zalvotec.sdk.uniffi.persistence;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * The native layout follows this list, so it must match the two field names in order.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructRustBuffer extends Structure {
    // The buffer struct is embedded in the layout by value, not held as a pointer.
    @FieldAnnotation
    @NonNull
    public RustBuffer.ByValue returnValue;

    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    public static final class UniffiByValue extends UniffiForeignFutureStructRustBuffer implements Structure.ByValue {

        public UniffiByValue() {
            this(null, null, 3, null);
        }

        public UniffiByValue(RustBuffer.ByValue returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Same mask rule as the outer class. Passing null with its bit unset fails in the
            // outer null checks reached through super.
            this((mask & 1) != 0 ? new RustBuffer.ByValue() : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }


        public UniffiByValue(@NonNull RustBuffer.ByValue returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
        }
    }

    public UniffiForeignFutureStructRustBuffer() {
        this(null, null, 3, null);
    }


    // Bits of mask choose the default for returnValue (1) and callStatus (2).
    public UniffiForeignFutureStructRustBuffer(RustBuffer.ByValue returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 1 with a null buffer and a status builds a new RustBuffer.ByValue and
        // keeps the status. Mask 0 with a null buffer throws below.
        this((mask & 1) != 0 ? new RustBuffer.ByValue() : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }


    public UniffiForeignFutureStructRustBuffer(@NonNull RustBuffer.ByValue returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
        // The returnValue check runs first, so when both arguments are null the exception names
        // returnValue.
        Intrinsics.checkNotNullParameter(returnValue, "returnValue");
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    /**
     * Set the value of this object from another struct
     */
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructRustBuffer other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.returnValue = other.returnValue;
        // Both fields now refer to the same buffer and status objects as other, so a change
        // through one instance shows in the other.
        this.callStatus = other.callStatus;
    }
}
