/*
 * JNA structure holding an int result and a call status. The mask constructor supplies defaults,
 * and the checked constructor rejects a null status. UniffiByValue carries the structure by value
 * across native calls. uniffiSetValue copies another instance's fields.
 */
package com.zalvotec.sdk.uniffi.river;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * Native memory holds the 32-bit int first and the status next, following this order.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructU32 extends Structure {
    @FieldAnnotation
    public int returnValue;
    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructU32() {
        // Mask 3 gives returnValue 0 and a new status instead of null.
        this(0, null, 3, null);
    }

    // Here i is the candidate value and i2 the mask: bit 1 zeroes the value and bit 2 supplies a
    // new status.
    public UniffiForeignFutureStructU32(int i, UniffiRustCallStatus.ByValue byValue, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this((i2 & 1) != 0 ? 0 : i, (i2 & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
    }

    public UniffiForeignFutureStructU32(int returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
        super();
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    // Only the reference to the status is copied, so the two structures share it.
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructU32 other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructU32 implements Structure.ByValue {
        public UniffiByValue() {
            this(0, null, 3, null);
        }

        public UniffiByValue(int i, UniffiRustCallStatus.ByValue byValue, int i2, DefaultConstructorMarker defaultConstructorMarker) {
            this((i2 & 1) != 0 ? 0 : i, (i2 & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
        }

        public UniffiByValue(int returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
            Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        }
    }
}
