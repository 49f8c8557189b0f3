/*
 * Describes a native struct of an 8-bit return value plus a call status for JNA. Each constructor
 * chains into the two-argument one, which rejects a null status, and UniffiByValue is the by-value
 * variant.
 */
package com.zalvotec.feat.uniffi.rank.flower;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * Native order follows this list, so the byte comes before the status struct whatever the
 * declaration order.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructI8 extends Structure {

    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    // A signed Java byte, range -128 to 127.
    @FieldAnnotation
    public byte returnValue;

    // Bits 1 and 2 of i select the defaults for the return value and the call status.
    public UniffiForeignFutureStructI8(byte b, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? (byte) 0 : b, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
    }

    // Copies the byte and shares the status object with other.
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructI8 other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    public UniffiForeignFutureStructI8(byte b, @NonNull UniffiRustCallStatus.ByValue callStatus) {
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        this.returnValue = b;
        this.callStatus = callStatus;
    }

    public UniffiForeignFutureStructI8() {
        // Mask 3 yields returnValue 0 and a new UniffiRustCallStatus.ByValue.
        this((byte) 0, null, 3, null);
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructI8 implements Structure.ByValue {
        public UniffiByValue(byte b, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker marker) {
            // Mask 1 with b = 7 discards 7 for 0 and keeps byValue, which the next constructor
            // rejects if null.
            this((i & 1) != 0 ? (byte) 0 : b, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
        }

        public UniffiByValue(byte b, @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(b, callStatus);
            Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        }

        public UniffiByValue() {
            this((byte) 0, null, 3, null);
        }
    }
}
