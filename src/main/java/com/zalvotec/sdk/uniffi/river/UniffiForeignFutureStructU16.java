/*
 * JNA structure holding a short result and a call status. The mask constructor supplies 0 or a new
 * status for masked arguments before delegating to the checked constructor. UniffiByValue is the
 * by-value form used in the completion callback. uniffiSetValue copies another instance's fields
 * into this one.
 */
package com.zalvotec.sdk.uniffi.river;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * This order is the native layout: the 16-bit short comes first, then the status.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructU16 extends Structure {
    @FieldAnnotation
    public short returnValue;
    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructU16() {
        // Mask 3 sets returnValue to (short) 0 and replaces the null status with a new one.
        this((short) 0, null, 3, null);
    }

    // For example, i = 2 keeps s and builds a new status, while i = 1 zeroes s but still needs a
    // non-null byValue.
    public UniffiForeignFutureStructU16(short s, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? (short) 0 : s, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
    }

    public UniffiForeignFutureStructU16(short returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
        super();
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    // Both structures afterwards hold the same status object, since only its reference is
    // assigned.
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructU16 other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructU16 implements Structure.ByValue {
        public UniffiByValue() {
            this((short) 0, null, 3, null);
        }

        public UniffiByValue(short s, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? (short) 0 : s, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
        }

        public UniffiByValue(short returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
            Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        }
    }
}
