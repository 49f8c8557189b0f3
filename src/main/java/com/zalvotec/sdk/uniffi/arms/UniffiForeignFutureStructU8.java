/*
 * Mirrors a native struct that holds a one-byte result followed by a call status, in that order,
 * so JNA can read and write it in native memory. The UniffiByValue subclass is the form used where
 * the struct passes by value rather than by pointer. The no-argument constructors go through the
 * mask constructor, so returnValue starts at 0 and callStatus starts as a new empty status.
 * uniffiSetValue overwrites both fields from another instance.
 */
package com.zalvotec.sdk.uniffi.arms;

import com.sun.jna.Structure;

import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;

/**
 * JNA lays the fields out in this order, so it must match the native struct's field order.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructU8 extends Structure {

    @FieldAnnotation
    public byte returnValue;

    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    public static final class UniffiByValue extends UniffiForeignFutureStructU8 implements Structure.ByValue {
        public UniffiByValue(byte returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
        }

        public UniffiByValue() {
            // Mask 3 sets bits 1 and 2, so both arguments are replaced: returnValue becomes 0 and
            // callStatus becomes a new status, and the nulls passed here are never used.
            this((byte) 0, null, 3, null);
        }

        // Bits set in mask replace the matching arguments with their defaults.
        public UniffiByValue(byte returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? (byte) 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }
    }

    public UniffiForeignFutureStructU8(byte returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
        // A null status throws here before any field is set, so the mask constructor is the route
        // to a default status.
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    public UniffiForeignFutureStructU8() {
        this((byte) 0, null, 3, null);
    }

    // Bits set in mask replace the matching arguments with their defaults.
    public UniffiForeignFutureStructU8(byte returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? (byte) 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    // callStatus is assigned by reference, so afterwards both structs share one status object.
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructU8 other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }
}
