/*
 * Maps a native record to a JNA structure: a byte returnValue followed by a call status. Its
 * by-value subclass is what UniffiForeignFutureCompleteI8 receives from native code. Constructors
 * funnel into the two-argument one, which throws on a null callStatus. The mask constructors
 * supply defaults first. uniffiSetValue$platform_megazord_release copies another instance's fields
 * into this one.
 */
package com.zalvotec.sdk.uniffi.megazord;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * Order of fields in native memory for JNA; it must match the native record.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructI8 extends Structure {
    @FieldAnnotation
    public byte returnValue;
    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    // Takes both fields from other. callStatus is then one shared object for both instances.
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

    // By-value variant passed to UniffiForeignFutureCompleteI8.callback.
    public static final class UniffiByValue extends UniffiForeignFutureStructI8 implements Structure.ByValue {
        public UniffiByValue(byte returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
            Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        }

        // Each set bit in the mask replaces the matching argument with its default.
        public UniffiByValue(byte b, UniffiRustCallStatus.ByValue byValue, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? (byte) 0 : b, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
        }

        public UniffiByValue() {
            // Mask 3 defaults both arguments: returnValue (byte) 0 and a new
            // UniffiRustCallStatus.ByValue.
            this((byte) 0, null, 3, null);
        }
    }

    // Each set bit in the mask replaces the matching argument with its default.
    public UniffiForeignFutureStructI8(byte b, UniffiRustCallStatus.ByValue byValue, int callStatus, DefaultConstructorMarker defaultConstructorMarker) {
        this((callStatus & 1) != 0 ? (byte) 0 : b, (callStatus & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
    }

    public UniffiForeignFutureStructI8() {
        // Mask 3 gives (byte) 0 and a fresh call status, so the null is never stored.
        this((byte) 0, null, 3, null);
    }
}
