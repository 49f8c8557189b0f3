/*
 * Maps, for JNA, a native struct holding a long returnValue then a UniffiRustCallStatus.ByValue.
 * All constructors funnel into the two-argument one, which rejects a null callStatus. The mask
 * constructor chooses defaults per bit. uniffiSetValue copies both fields from another instance,
 * and UniffiByValue is passed by value.
 */
package com.zalvotec.sdk.uniffi.polaris;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * The order of these names fixes the native field order JNA marshals.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructI64 extends Structure {
    @FieldAnnotation
    public long returnValue;
    @NonNull
    @FieldAnnotation
    public UniffiRustCallStatus.ByValue callStatus;

    // Mask 3 gives returnValue 0L and a new callStatus, so the null arguments are never used.
    public UniffiForeignFutureStructI64() {
        this(0L, null, 3, null);
    }

    public UniffiForeignFutureStructI64(long returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
        super();
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    // Bit 1 of i swaps j for 0L and bit 2 swaps byValue for a new status. For example, i = 3
    // ignores both arguments entirely.
    public UniffiForeignFutureStructI64(long j, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? 0L : j, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
    }

    // Both fields are assigned, and callStatus ends up as the same object in both structs.
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructI64 other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    // Being a Structure.ByValue, this is marshalled inline by JNA.
    public static final class UniffiByValue extends UniffiForeignFutureStructI64 implements Structure.ByValue {
        public UniffiByValue() {
            this(0L, null, 3, null);
        }

        public UniffiByValue(long returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
            Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        }

        public UniffiByValue(long j, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? 0L : j, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
        }
    }
}
