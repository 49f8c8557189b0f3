/*
 * Keeps a byte result and a call status together as a native struct, with a by-value subclass for
 * passing it by value through JNA. Constructors that take a mask replace unset arguments with 0
 * and a new call status. They then call the two-argument constructor, which null-checks callStatus
 * and assigns both fields. uniffiSetValue copies both fields from another instance.
 */
package com.zalvotec.sdk.uniffi.persistence;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * JNA lays out native memory from this list, so field names and order here must match the
 * declarations.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructI8 extends Structure {


    // Holds a signed 8-bit value, so its range is -128 to 127.
    @FieldAnnotation
    public byte returnValue;

    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    public static final class UniffiByValue extends UniffiForeignFutureStructI8 implements Structure.ByValue {

        public UniffiByValue() {
            this((byte) 0, null, 3, null);
        }


        public UniffiByValue(byte returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Applies the outer mask rule, and super in the two-argument form runs the outer null
            // check.
            this((mask & 1) != 0 ? (byte) 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }


        public UniffiByValue(byte returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
        }
    }


    public UniffiForeignFutureStructI8() {
        this((byte) 0, null, 3, null);
    }

    // Bits of mask choose the default for returnValue (1) and callStatus (2).
    public UniffiForeignFutureStructI8(byte returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 2 with (byte) 5 and null keeps 5 and replaces the null with a new call
        // status.
        this((mask & 1) != 0 ? (byte) 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public UniffiForeignFutureStructI8(byte returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
        // An exception here means callStatus was null and its mask bit was not set.
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    /**
     * Set the value of this object from another struct
     */
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructI8 other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.returnValue = other.returnValue;
        // Reference assignment: both structs share one call-status object afterwards.
        this.callStatus = other.callStatus;
    }
}
