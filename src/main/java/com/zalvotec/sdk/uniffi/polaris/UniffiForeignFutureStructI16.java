/*
 * Maps, for JNA, a native struct holding a short returnValue followed by a
 * UniffiRustCallStatus.ByValue. Construction always ends in the two-argument constructor, which
 * rejects a null callStatus. The mask constructor supplies defaults for omitted arguments.
 * uniffiSetValue copies both fields from another instance, and UniffiByValue is the form passed by
 * value.
 */
package com.zalvotec.sdk.uniffi.polaris;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * JNA reads this list to order the native fields: returnValue comes first, then callStatus.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructI16 extends Structure {
    @FieldAnnotation
    public short returnValue;
    @NonNull
    @FieldAnnotation
    public UniffiRustCallStatus.ByValue callStatus;

    // Mask 3 replaces both nulls, leaving returnValue at 0 and callStatus as a new status.
    public UniffiForeignFutureStructI16() {
        this((short) 0, null, 3, null);
    }

    public UniffiForeignFutureStructI16(short returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
        super();
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    // Bit 1 of i picks 0 for s and bit 2 picks a new status for byValue. For example, i = 1 with s
    // = 7 yields 0.
    public UniffiForeignFutureStructI16(short s, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? (short) 0 : s, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
    }

    // Assignment copies the reference, so a later change to callStatus's fields shows in both
    // structs.
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructI16 other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    // As a Structure.ByValue, this is passed inline by JNA instead of as a pointer.
    public static final class UniffiByValue extends UniffiForeignFutureStructI16 implements Structure.ByValue {
        public UniffiByValue() {
            this((short) 0, null, 3, null);
        }

        public UniffiByValue(short returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
            Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        }

        public UniffiByValue(short s, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? (short) 0 : s, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
        }
    }
}
