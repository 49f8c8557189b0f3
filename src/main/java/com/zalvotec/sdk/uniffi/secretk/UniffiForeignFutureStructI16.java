/*
 * Carries a 16-bit short result together with a call status as a JNA structure, laid out with the
 * short first and the status second. The masked constructor fills in defaults for the flagged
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
public class UniffiForeignFutureStructI16 extends Structure {

    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    @FieldAnnotation
    public short returnValue;

    // Mask 3 sets both bits, which gives 0 and a new status, so the null passed here never reaches
    // the status check.
    public UniffiForeignFutureStructI16() {
        this((short) 0, null, 3, null);
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructI16 implements Structure.ByValue {
        public UniffiByValue() {
            this((short) 0, null, 3, null);
        }

        public UniffiByValue(short s, @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(s, callStatus);
        }

        public UniffiByValue(short s, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? (short) 0 : s, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
        }
    }

    public UniffiForeignFutureStructI16(short s, @NonNull UniffiRustCallStatus.ByValue callStatus) {
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        this.returnValue = s;
        this.callStatus = callStatus;
    }

    // Each set bit of i replaces the matching argument with its default value.
    public UniffiForeignFutureStructI16(short s, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // With mask 2, s is kept and only the status is replaced by a new one; with mask 1, s
        // becomes 0 and byValue is used as given.
        this((i & 1) != 0 ? (short) 0 : s, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
    }

    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructI16 other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.returnValue = other.returnValue;
        // other's status object is shared, not copied, and no write() is called, so native memory
        // is not updated here.
        this.callStatus = other.callStatus;
    }
}
