/*
 * Maps a native record to a JNA structure: a short returnValue followed by a call status. Its
 * by-value subclass is what UniffiForeignFutureCompleteU16 receives from native code. Constructors
 * end in the two-argument one, which throws on a null callStatus. The mask constructors default
 * their arguments first. uniffiSetValue$platform_megazord_release copies fields from another
 * instance.
 */
package com.zalvotec.sdk.uniffi.megazord;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * JNA lays out native memory in this order, so it must match the native record.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructU16 extends Structure {
    @FieldAnnotation
    public short returnValue;
    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    // Copies both fields. The status object is then shared by both instances.
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructU16 other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    public UniffiForeignFutureStructU16(short returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    // By-value variant passed to UniffiForeignFutureCompleteU16.callback.
    public static final class UniffiByValue extends UniffiForeignFutureStructU16 implements Structure.ByValue {
        public UniffiByValue(short returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
            Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        }

        // Each set bit in the mask replaces the matching argument with its default.
        public UniffiByValue(short s, UniffiRustCallStatus.ByValue byValue, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? (short) 0 : s, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
        }

        public UniffiByValue() {
            // Mask 3 replaces both arguments: returnValue (short) 0 and a new
            // UniffiRustCallStatus.ByValue.
            this((short) 0, null, 3, null);
        }
    }

    // Each set bit in the mask replaces the matching argument with its default.
    public UniffiForeignFutureStructU16(short s, UniffiRustCallStatus.ByValue byValue, int callStatus, DefaultConstructorMarker defaultConstructorMarker) {
        this((callStatus & 1) != 0 ? (short) 0 : s, (callStatus & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
    }

    public UniffiForeignFutureStructU16() {
        // Mask 3 gives (short) 0 and a fresh call status.
        this((short) 0, null, 3, null);
    }
}
