/*
 * Holds a result typed as Java int next to a UniffiRustCallStatus.ByValue as one native struct.
 * JNA passes the plain class by reference and copies the nested UniffiByValue subclass inline.
 * UniffiForeignFutureCompleteU32 takes this UniffiByValue form. Java's int is signed, so
 * 3000000000 appears as 3000000000 - 4294967296 = -1294967296.
 */
package com.zalvotec.feat.uniffi.message;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import androidx.annotation.NonNull;

/**
 * JNA maps fields to native memory in this listed order.
 */
@com.sun.jna.Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructU32 extends com.sun.jna.Structure {
    @FieldAnnotation
    public int returnValue;

    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructU32(int returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    public UniffiForeignFutureStructU32() {
        this(0, null, 3, null);
    }

    // Each set bit in defaultsMask replaces the matching argument with its default.
    public UniffiForeignFutureStructU32(int returnValue, UniffiRustCallStatus.ByValue callStatus, int defaultsMask,
            DefaultConstructorMarker marker) {
        // Mask 3 gives result 0 and a new status. With mask 0, both arguments are stored
        // unchanged, including a null status.
        this((defaultsMask & 1) != 0 ? 0 : returnValue,
                (defaultsMask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    // Afterward this instance shares other's status object.
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructU32 other) {
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructU32 implements com.sun.jna.Structure.ByValue {
        public UniffiByValue(int returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
        }

        public UniffiByValue() {
            this(0, null, 3, null);
        }

        // Each set bit in defaultsMask replaces the matching argument with its default.
        public UniffiByValue(int returnValue, UniffiRustCallStatus.ByValue callStatus, int defaultsMask,
                DefaultConstructorMarker marker) {
            this((defaultsMask & 1) != 0 ? 0 : returnValue,
                    (defaultsMask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }
    }
}
