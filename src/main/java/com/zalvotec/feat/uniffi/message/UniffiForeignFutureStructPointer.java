/*
 * Pairs a JNA Pointer result with a UniffiRustCallStatus.ByValue as one native struct. JNA passes
 * the plain class by reference and copies the nested UniffiByValue subclass inline.
 * UniffiForeignFutureCompletePointer takes this UniffiByValue form. Default construction yields
 * Pointer.NULL and a new status through the mask constructor.
 * uniffiSetValue$platform_megazord_release copies both references from another instance.
 */
package com.zalvotec.feat.uniffi.message;

import com.sun.jna.Pointer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import androidx.annotation.NonNull;

/**
 * JNA uses this order for native offsets: the pointer first, then the status.
 */
@com.sun.jna.Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructPointer extends com.sun.jna.Structure {
    @FieldAnnotation
    @NonNull
    public Pointer returnValue;

    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructPointer(@NonNull Pointer returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    public UniffiForeignFutureStructPointer() {
        this(Pointer.NULL, null, 3, null);
    }

    // Each set bit in defaultsMask replaces the matching argument with its default.
    public UniffiForeignFutureStructPointer(Pointer returnValue, UniffiRustCallStatus.ByValue callStatus,
            int defaultsMask, DefaultConstructorMarker marker) {
        // Mask 1 sets returnValue to Pointer.NULL and keeps the given status. Mask 3, as the
        // no-argument constructors pass, also replaces their null status with a new one.
        this((defaultsMask & 1) != 0 ? Pointer.NULL : returnValue,
                (defaultsMask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    // Copies references only. Both instances then share the same Pointer and status objects.
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructPointer other) {
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructPointer implements com.sun.jna.Structure.ByValue {
        public UniffiByValue(@NonNull Pointer returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
        }

        public UniffiByValue() {
            this(Pointer.NULL, null, 3, null);
        }

        // Each set bit in defaultsMask replaces the matching argument with its default.
        public UniffiByValue(Pointer returnValue, UniffiRustCallStatus.ByValue callStatus, int defaultsMask,
                DefaultConstructorMarker marker) {
            this((defaultsMask & 1) != 0 ? Pointer.NULL : returnValue,
                    (defaultsMask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }
    }
}
