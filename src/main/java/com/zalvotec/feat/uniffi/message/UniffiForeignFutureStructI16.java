/*
 * Pairs a 16-bit short result with a UniffiRustCallStatus.ByValue as one native struct. JNA passes
 * the plain class by reference and copies the nested UniffiByValue subclass inline. The
 * no-argument constructors pass mask 3 to the mask constructor, so they start with a zero result
 * and a freshly built status instead of the null they hand in.
 */
package com.zalvotec.feat.uniffi.message;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import androidx.annotation.NonNull;

/**
 * JNA maps fields to native memory in exactly this order.
 */
@com.sun.jna.Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructI16 extends com.sun.jna.Structure {
    @FieldAnnotation
    public short returnValue;

    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructI16(short returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    public UniffiForeignFutureStructI16() {
        this((short) 0, null, 3, null);
    }

    // Each set bit in defaultsMask replaces the matching argument with its default.
    public UniffiForeignFutureStructI16(short returnValue, UniffiRustCallStatus.ByValue callStatus, int defaultsMask,
            DefaultConstructorMarker marker) {
        // The cast keeps both ternary branches of type short. Mask 1 yields (short) 0 with the
        // caller's status. Mask 0 keeps both arguments, including a null status.
        this((defaultsMask & 1) != 0 ? (short) 0 : returnValue,
                (defaultsMask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    // Overwrites both fields from other. The status object is then shared between the two
    // instances.
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructI16 other) {
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructI16 implements com.sun.jna.Structure.ByValue {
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
