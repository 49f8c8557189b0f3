/*
 * Pairs a native pointer result with a call status in a JNA structure laid out in field order. The
 * constructors all end in the two-argument one, and the mask forms supply Pointer.NULL or a fresh
 * status as defaults. The nested subclass carries the same fields by value, and the set-value
 * method overwrites this instance's fields with another's.
 */
package com.zalvotec.core.uniffi.user;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * JNA reads this list to order the fields in memory, so each name here must match a public field.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructPointer extends Structure {
    @FieldAnnotation
    @NonNull
    public Pointer returnValue;
    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructPointer() {
        // Mask 3 replaces both arguments: returnValue becomes Pointer.NULL, which JNA defines as
        // null, and callStatus becomes a new status object.
        this((Pointer) null, (UniffiRustCallStatus.ByValue) null, 3, (DefaultConstructorMarker) null);
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public UniffiForeignFutureStructPointer(Pointer returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Pointer.NULL : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }


    // Only the status is null-checked, so a null pointer such as the default Pointer.NULL is
    // accepted and stored.
    public UniffiForeignFutureStructPointer(@NonNull Pointer returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
        super();
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");

        this.returnValue = returnValue;
        this.callStatus = callStatus;

    }

    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructPointer other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // The pointer is copied as a reference, so both structs then point at the same native
        // memory, and they share one status object.
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }


    // As a Structure.ByValue, JNA copies these fields directly into the call rather than passing
    // an address.
    public static final class UniffiByValue extends UniffiForeignFutureStructPointer implements Structure.ByValue {

        public UniffiByValue() {
            this((Pointer) null, (UniffiRustCallStatus.ByValue) null, 3, (DefaultConstructorMarker) null);
        }

        // Each set bit in mask replaces the matching argument with its default value.
        public UniffiByValue(Pointer returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? Pointer.NULL : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }

        public UniffiByValue(@NonNull Pointer returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
            Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        }
    }
}
