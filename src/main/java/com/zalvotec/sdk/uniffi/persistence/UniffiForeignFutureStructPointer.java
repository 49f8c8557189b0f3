/*
 * Pairs a native pointer result with a call status in a struct, with a by-value subclass for
 * passing it by value through JNA. The mask constructors default returnValue to Pointer.NULL and
 * callStatus to a new instance, then defer to the two-argument constructor. Only callStatus is
 * null-checked there, so a struct built with defaults holds a null pointer. uniffiSetValue
 * replaces both fields with those of another instance.
 */
package com.zalvotec.sdk.uniffi.persistence;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * JNA derives the native layout from this list; it must name both fields exactly and in order.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructPointer extends Structure {
    @FieldAnnotation
    @NonNull
    public Pointer returnValue;

    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    public static final class UniffiByValue extends UniffiForeignFutureStructPointer implements Structure.ByValue {

        public UniffiByValue() {
            this(Pointer.NULL, null, 3, null);
        }

        public UniffiByValue(Pointer returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Same mask rule as the outer class, and it reaches the outer constructor through
            // super.
            this((mask & 1) != 0 ? Pointer.NULL : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }


        public UniffiByValue(Pointer returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
        }
    }


    public UniffiForeignFutureStructPointer() {
        this(Pointer.NULL, null, 3, null);
    }

    // Bits of mask choose the default for returnValue (1) and callStatus (2).
    public UniffiForeignFutureStructPointer(Pointer returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 1 discards the given pointer and stores Pointer.NULL. Mask 0 keeps both
        // the pointer and the status given.
        this((mask & 1) != 0 ? Pointer.NULL : returnValue,
                (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    // returnValue may be Pointer.NULL, which is null.
    public UniffiForeignFutureStructPointer(Pointer returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
        // Only callStatus is checked; returnValue is assigned as given, including a null pointer.
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    /**
     * Set the value of this object from another struct
     */
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructPointer other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.returnValue = other.returnValue;
        // Both the pointer and the call status are shared by reference with other after this.
        this.callStatus = other.callStatus;
    }

}
