/*
 * Carries a 32-bit int result together with a call status as a JNA structure, laid out with the
 * int first and the status second. The masked constructor fills in defaults for the flagged
 * arguments and then calls the two-argument constructor, which rejects a null status.
 * UniffiByValue has the same fields but is marked so that JNA passes it by value.
 */
package com.zalvotec.sdk.uniffi.secretk;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * JNA follows this list rather than declaration order, so returnValue comes first in native
 * memory.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructI32 extends Structure {

    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    @FieldAnnotation
    public int returnValue;

    // Mask 3 sets both bits, which gives 0 and a new status, so the null passed here never reaches
    // the status check.
    public UniffiForeignFutureStructI32() {
        this(0, null, 3, null);
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructI32 implements Structure.ByValue {
        public UniffiByValue() {
            this(0, null, 3, null);
        }

        public UniffiByValue(int i, @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(i, callStatus);
        }

        public UniffiByValue(int i, UniffiRustCallStatus.ByValue byValue, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? 0 : i, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
        }
    }

    public UniffiForeignFutureStructI32(int i, @NonNull UniffiRustCallStatus.ByValue callStatus) {
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        this.returnValue = i;
        this.callStatus = callStatus;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public UniffiForeignFutureStructI32(int i, UniffiRustCallStatus.ByValue byValue, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // With mask 1, i becomes 0 but byValue is kept, so a null byValue would still fail the
        // status check.
        this((mask & 1) != 0 ? 0 : i, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
    }

    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructI32 other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.returnValue = other.returnValue;
        // other's status object is shared, not copied, and no write() is called, so native memory
        // is not updated here.
        this.callStatus = other.callStatus;
    }
}
