/*
 * Holds a double result next to a call status as a native struct. A by-value subclass covers calls
 * where the struct itself, not a pointer to it, crosses the JNA boundary. Construction always ends
 * in the two-argument constructor, which checks callStatus for null. The default-filling
 * constructors supply 0.0 and a new call status before that check runs. uniffiSetValue copies both
 * fields from another instance into this one.
 */
package com.zalvotec.sdk.uniffi.persistence;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * JNA takes the memory layout from this list, so it must match the field names and their native
 * order.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructF64 extends Structure {

    @FieldAnnotation
    public double returnValue;
    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;


    public static final class UniffiByValue extends UniffiForeignFutureStructF64 implements Structure.ByValue {
        public UniffiByValue() {
            this(0.0, null, 3, null);
        }


        public UniffiByValue(double returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Same mask rule as the outer class; the two-argument form below delegates to the
            // outer constructor, so the outer null check applies here too.
            this((mask & 1) != 0 ? 0.0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }


        public UniffiByValue(double returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
        }
    }


    public UniffiForeignFutureStructF64() {
        this(0.0, null, 3, null);
    }


    // Bits of mask choose the default for returnValue (1) and callStatus (2).
    public UniffiForeignFutureStructF64(double returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: (2.5, null, 2, null) replaces the null with a new call status, keeps 2.5, and
        // passes the null check.
        this((mask & 1) != 0 ? 0.0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public UniffiForeignFutureStructF64(double returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    /**
     * Set the value of this object from another struct
     */
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructF64 other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.returnValue = other.returnValue;
        // Only the reference is copied, so this instance and other then share the same call-status
        // object.
        this.callStatus = other.callStatus;
    }
}
