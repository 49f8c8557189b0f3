/*
 * Maps, for JNA, a native struct holding an int returnValue then a UniffiRustCallStatus.ByValue.
 * Every constructor ends in the two-argument one, which rejects a null callStatus, with defaults
 * chosen per bit by the mask constructor. uniffiSetValue overwrites both fields from another
 * instance, and UniffiByValue is passed by value.
 */
package com.zalvotec.sdk.uniffi.polaris;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * The listed order defines where JNA places each field in native memory.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructU32 extends Structure {
    // A Java int is signed, so the 32-bit pattern 0xFFFFFFFF reads as -1. Integer.toUnsignedLong
    // gives 4294967295 for an unsigned reading.
    @FieldAnnotation
    public int returnValue;
    @NonNull
    @FieldAnnotation
    public UniffiRustCallStatus.ByValue callStatus;

    // Mask 3 replaces both nulls, leaving returnValue 0 and a fresh callStatus.
    public UniffiForeignFutureStructU32() {
        this(0, null, 3, null);
    }

    public UniffiForeignFutureStructU32(int returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
        super();
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    // Bit 1 of i2 swaps i for 0 and bit 2 swaps byValue for a new status. With i2 = 0 and a null
    // byValue, the check fails.
    public UniffiForeignFutureStructU32(int i, UniffiRustCallStatus.ByValue byValue, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this((i2 & 1) != 0 ? 0 : i, (i2 & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
    }

    // Afterwards, both instances point at the same callStatus object.
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructU32 other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    // JNA copies this subclass inline when passing it, rather than passing a pointer.
    public static final class UniffiByValue extends UniffiForeignFutureStructU32 implements Structure.ByValue {
        public UniffiByValue() {
            this(0, null, 3, null);
        }

        public UniffiByValue(int returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
            Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        }

        public UniffiByValue(int i, UniffiRustCallStatus.ByValue byValue, int i2, DefaultConstructorMarker defaultConstructorMarker) {
            this((i2 & 1) != 0 ? 0 : i, (i2 & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
        }
    }
}
