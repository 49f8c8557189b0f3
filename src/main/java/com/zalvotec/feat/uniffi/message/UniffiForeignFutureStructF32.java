/*
 * Pairs a float result with a UniffiRustCallStatus.ByValue so that a future's outcome forms one
 * native struct. JNA passes the plain class by reference. The nested UniffiByValue subclass
 * carries the ByValue marker, so it is copied inline into native calls. Both no-argument
 * constructors go through the mask constructor, which fills in defaults.
 */
package com.zalvotec.feat.uniffi.message;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import androidx.annotation.NonNull;

/**
 * JNA builds the native memory layout in this order, so it must match the native struct: result
 * first, then status.
 */
@com.sun.jna.Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructF32 extends com.sun.jna.Structure {
    @FieldAnnotation
    public float returnValue;

    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructF32(float returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    public UniffiForeignFutureStructF32() {
        // Mask 3 has bits 1 and 2 set. Both tests are nonzero, so returnValue becomes 0.0F and the
        // null status is replaced by a new UniffiRustCallStatus.ByValue.
        this(0.0F, null, 3, null);
    }

    // Each set bit in defaultsMask replaces the matching argument with its default.
    public UniffiForeignFutureStructF32(float returnValue, UniffiRustCallStatus.ByValue callStatus, int defaultsMask,
            DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? 0.0F : returnValue,
                (defaultsMask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    // Assigns the other instance's status object itself, so afterward both structs refer to the
    // same status.
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructF32 other) {
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructF32 implements com.sun.jna.Structure.ByValue {
        public UniffiByValue(float returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
        }

        public UniffiByValue() {
            this((float) 0.0F, null, 3, null);
        }

        // Each set bit in defaultsMask replaces the matching argument with its default.
        public UniffiByValue(float returnValue, UniffiRustCallStatus.ByValue callStatus, int defaultsMask,
                DefaultConstructorMarker marker) {
            this((defaultsMask & 1) != 0 ? 0.0F : returnValue,
                    (defaultsMask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }
    }
}
