/*
 * Pairs a RustBuffer.ByValue result with a UniffiRustCallStatus.ByValue as one native struct
 * holding two nested structs. JNA passes the plain class by reference and copies the nested
 * UniffiByValue subclass inline. UniffiForeignFutureCompleteRustBuffer takes this UniffiByValue
 * form. Both no-argument constructors pass null for both fields with mask 3, so the mask
 * constructor builds a fresh RustBuffer.ByValue and a fresh status.
 */
package com.zalvotec.feat.uniffi.message;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import androidx.annotation.NonNull;

/**
 * JNA lays out the nested structs in this order, so it must match the native definition.
 */
@com.sun.jna.Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructRustBuffer extends com.sun.jna.Structure {
    @FieldAnnotation
    @NonNull
    public RustBuffer.ByValue returnValue;

    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructRustBuffer(@NonNull RustBuffer.ByValue returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    public UniffiForeignFutureStructRustBuffer() {
        this(null, null, 3, null);
    }

    // Each set bit in defaultsMask replaces the matching argument with its default.
    public UniffiForeignFutureStructRustBuffer(RustBuffer.ByValue returnValue, UniffiRustCallStatus.ByValue callStatus,
            int defaultsMask, DefaultConstructorMarker marker) {
        // Unlike the primitive variants, the default for bit 1 is a newly built
        // RustBuffer.ByValue, not a zero. With mask 0, a null returnValue or callStatus would be
        // stored as it is.
        this((defaultsMask & 1) != 0 ? new RustBuffer.ByValue() : returnValue,
                (defaultsMask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    // Both nested struct objects are shared with other, not duplicated.
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructRustBuffer other) {
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructRustBuffer implements com.sun.jna.Structure.ByValue {
        public UniffiByValue(@NonNull RustBuffer.ByValue returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
        }

        public UniffiByValue() {
            this(null, null, 3, null);
        }

        // Each set bit in defaultsMask replaces the matching argument with its default.
        public UniffiByValue(RustBuffer.ByValue returnValue, UniffiRustCallStatus.ByValue callStatus, int defaultsMask,
                DefaultConstructorMarker marker) {
            this((defaultsMask & 1) != 0 ? new RustBuffer.ByValue() : returnValue,
                    (defaultsMask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }
    }
}
