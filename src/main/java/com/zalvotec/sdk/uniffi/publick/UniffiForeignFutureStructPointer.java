/*
 * Mirrors a native struct of a pointer result followed by an embedded call status, marshalled by
 * JNA by reference or, through UniffiByValue, by value. Every constructor path ends in the
 * two-argument constructor, so a missing call status always throws, while the pointer may stay
 * null. uniffiSetValue overwrites both fields from another instance.
 */
package com.zalvotec.sdk.uniffi.publick;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructPointer extends Structure {
    // A Java null here stands for a native null pointer; the no-arg constructor leaves it that
    // way.
    @FieldAnnotation
    @NonNull
    public Pointer returnValue;
    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    // Mask 3 yields Pointer.NULL and a fresh call status, so a default instance carries a null
    // pointer result.
    public UniffiForeignFutureStructPointer() {
        this((Pointer) null, (UniffiRustCallStatus.ByValue) null, 3, (DefaultConstructorMarker) null);
    }

    public UniffiForeignFutureStructPointer(Pointer pointer, UniffiRustCallStatus.ByValue byValue, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 sets returnValue to Pointer.NULL, bit 2 builds a new call status; an unmasked null
        // callStatus still fails the check.
        this((mask & 1) != 0 ? Pointer.NULL : pointer, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
    }

    public UniffiForeignFutureStructPointer(@NonNull Pointer returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
        // Only callStatus is checked; returnValue may be Pointer.NULL, which is a Java null.
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    // Shares other's Pointer and call status objects instead of copying the memory behind them.
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructPointer other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    // Marks the struct for pass-by-value in JNA calls and callbacks, as
    // UniffiForeignFutureCompletePointer receives it.
    public static final class UniffiByValue extends UniffiForeignFutureStructPointer implements Structure.ByValue {
        public UniffiByValue() {
            this((Pointer) null, (UniffiRustCallStatus.ByValue) null, 3, (DefaultConstructorMarker) null);
        }

        public UniffiByValue(Pointer pointer, UniffiRustCallStatus.ByValue byValue, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? Pointer.NULL : pointer, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
        }

        public UniffiByValue(@NonNull Pointer returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
            Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        }
    }
}
