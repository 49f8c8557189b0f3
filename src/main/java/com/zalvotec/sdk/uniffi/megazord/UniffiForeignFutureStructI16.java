/*
 * Maps a native record to a JNA structure: a short returnValue followed by a call status. A
 * by-value subclass is used where the record crosses a native call by value. Each constructor ends
 * in the two-argument one, which throws when callStatus is null. The mask constructors supply
 * defaults first. uniffiSetValue$platform_megazord_release replaces this instance's fields with
 * another's.
 */
package com.zalvotec.sdk.uniffi.megazord;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * Field order for JNA's native layout: returnValue first, then callStatus. It must match the
 * native record.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructI16 extends Structure {
    @FieldAnnotation
    public short returnValue;
    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    // Copies both fields. The status is shared by reference afterwards, so changing it through one
    // instance shows in the other.
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructI16 other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    public UniffiForeignFutureStructI16(short returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    // Structure.ByValue marks this variant for by-value passing in JNA calls.
    public static final class UniffiByValue extends UniffiForeignFutureStructI16 implements Structure.ByValue {
        public UniffiByValue(short returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
            Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        }

        // Each set bit in the mask replaces the matching argument with its default.
        public UniffiByValue(short s, UniffiRustCallStatus.ByValue byValue, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? (short) 0 : s, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
        }

        public UniffiByValue() {
            // Mask 3 replaces both arguments, so the result is returnValue 0 with a new
            // UniffiRustCallStatus.ByValue.
            this((short) 0, null, 3, null);
        }
    }

    // Each set bit in the mask replaces the matching argument with its default.
    public UniffiForeignFutureStructI16(short s, UniffiRustCallStatus.ByValue byValue, int callStatus, DefaultConstructorMarker defaultConstructorMarker) {
        this((callStatus & 1) != 0 ? (short) 0 : s, (callStatus & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
    }

    public UniffiForeignFutureStructI16() {
        // Mask 3 gives returnValue 0 and a fresh call status, so the null passed here is never
        // stored.
        this((short) 0, null, 3, null);
    }
}
