/*
 * JNA structure holding a short result and a call status. The defaulting constructors swap masked
 * arguments for defaults before the checked constructor runs. UniffiByValue lets JNA pass the
 * structure by value to and from native code. uniffiSetValue copies both fields from another
 * instance.
 */
package com.zalvotec.sdk.uniffi.river;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * The order here sets the native layout, a 16-bit short followed by the status, and must not be
 * changed.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructI16 extends Structure {
    @FieldAnnotation
    public short returnValue;
    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructI16() {
        // Mask 3 gives returnValue (short) 0 and replaces the null status with a new one.
        this((short) 0, null, 3, null);
    }

    // Each set bit in i picks the default over the argument: bit 1 for s, bit 2 for byValue; an
    // unmasked null status throws.
    public UniffiForeignFutureStructI16(short s, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? (short) 0 : s, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
    }

    public UniffiForeignFutureStructI16(short returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
        super();
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    // Only the reference to the other's status is copied, so the two structures then hold the same
    // status object.
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructI16 other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructI16 implements Structure.ByValue {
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
