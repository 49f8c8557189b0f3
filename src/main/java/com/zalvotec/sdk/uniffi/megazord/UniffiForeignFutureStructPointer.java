/*
 * Maps a native record to a JNA structure: a native Pointer returnValue followed by a call status.
 * Its by-value subclass is what UniffiForeignFutureCompletePointer receives. Only callStatus is
 * null-checked on construction. The mask constructors turn defaults into Pointer.NULL and a new
 * status. uniffiSetValue$platform_megazord_release overwrites this instance's fields with
 * another's.
 */
package com.zalvotec.sdk.uniffi.megazord;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * JNA uses this order for the native layout, so it must mirror the native record.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructPointer extends Structure {
    // Holds only an address; JNA does not read or free the memory it points to through this field.
    @FieldAnnotation
    public Pointer returnValue;
    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    // Copies the Pointer and the status reference, so both instances refer to the same address and
    // the same status object.
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructPointer other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    // returnValue may be Pointer.NULL, which is null, so it is not null-checked.
    public UniffiForeignFutureStructPointer(Pointer returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    // By-value variant taken by UniffiForeignFutureCompletePointer.callback.
    public static final class UniffiByValue extends UniffiForeignFutureStructPointer implements Structure.ByValue {
        public UniffiByValue(Pointer returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
            Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        }

        // Each set bit in the mask replaces the matching argument with its default.
        public UniffiByValue(Pointer pointer, UniffiRustCallStatus.ByValue byValue, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? Pointer.NULL : pointer, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
        }

        public UniffiByValue() {
            // Mask 3 applies both defaults: returnValue becomes Pointer.NULL and callStatus a new
            // UniffiRustCallStatus.ByValue.
            this(null, null, 3, null);
        }
    }

    // Each set bit in the mask replaces the matching argument with its default.
    public UniffiForeignFutureStructPointer(Pointer pointer, UniffiRustCallStatus.ByValue byValue, int returnValue, DefaultConstructorMarker defaultConstructorMarker) {
        this((returnValue & 1) != 0 ? Pointer.NULL : pointer, (returnValue & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
    }

    public UniffiForeignFutureStructPointer() {
        // Mask 3 gives a Pointer.NULL returnValue and a fresh call status.
        this(null, null, 3, null);
    }
}
