/*
 * Holds a result typed as Java short next to a UniffiRustCallStatus.ByValue as one native struct.
 * JNA passes the plain class by reference and copies the nested UniffiByValue subclass inline.
 * UniffiForeignFutureCompleteU16 takes this UniffiByValue form. Java's short is signed, so a value
 * of 40000 reads as 40000 - 65536 = -25536 here.
 */
package com.zalvotec.feat.uniffi.message;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import androidx.annotation.NonNull;

/**
 * The order fixes the native layout that JNA reads and writes.
 */
@com.sun.jna.Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructU16 extends com.sun.jna.Structure {
    @FieldAnnotation
    public short returnValue;

    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructU16(short returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    public UniffiForeignFutureStructU16() {
        this((short) 0, null, 3, null);
    }

    // Each set bit in defaultsMask replaces the matching argument with its default.
    public UniffiForeignFutureStructU16(short returnValue, UniffiRustCallStatus.ByValue callStatus, int defaultsMask,
            DefaultConstructorMarker marker) {
        // Mask 2 keeps the given short and swaps in a new status. Mask 3, as the no-argument
        // constructors pass, also zeroes the result.
        this((defaultsMask & 1) != 0 ? (short) 0 : returnValue,
                (defaultsMask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    // The status is shared with other by reference.
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructU16 other) {
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructU16 implements com.sun.jna.Structure.ByValue {
        public UniffiByValue(short returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
        }

        public UniffiByValue() {
            this((short) 0, null, 3, null);
        }

        // Each set bit in defaultsMask replaces the matching argument with its default.
        public UniffiByValue(short returnValue, UniffiRustCallStatus.ByValue callStatus, int defaultsMask,
                DefaultConstructorMarker marker) {
            this((defaultsMask & 1) != 0 ? (short) 0 : returnValue,
                    (defaultsMask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }
    }
}
