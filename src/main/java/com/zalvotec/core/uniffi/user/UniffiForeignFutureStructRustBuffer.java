/*
 * Pairs a buffer result with a call status in a JNA structure whose native layout follows the
 * listed field order. Both fields are objects, and the two-argument constructor that every other
 * constructor reaches rejects null for either of them. The mask constructors create fresh objects
 * in place of skipped arguments. The nested subclass is the by-value form, and the set-value
 * method takes over another instance's fields.
 */
package com.zalvotec.core.uniffi.user;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * The names must match the public fields exactly, because JNA uses this list to place them in
 * memory.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructRustBuffer extends Structure {
    @FieldAnnotation
    @NonNull
    public RustBuffer.ByValue returnValue;
    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructRustBuffer() {
        // Mask 3 sets bits 0 and 1, so a new buffer and a new status replace both nulls, and the
        // null checks pass.
        this((RustBuffer.ByValue) null, (UniffiRustCallStatus.ByValue) null, 3, (DefaultConstructorMarker) null);
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public UniffiForeignFutureStructRustBuffer(RustBuffer.ByValue returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
        // For example, mask 1 swaps in a new empty buffer but keeps the caller's status.
        this((mask & 1) != 0 ? new RustBuffer.ByValue() : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public UniffiForeignFutureStructRustBuffer(@NonNull RustBuffer.ByValue returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
        // Both arguments are checked here, so a null buffer fails before any field is set.
        super();
        Intrinsics.checkNotNullParameter(returnValue, "returnValue");
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        this.returnValue = returnValue;
        this.callStatus = callStatus;


    }

    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructRustBuffer other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Both fields are assigned by reference, so this struct and other then share the same
        // buffer and status objects.
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }


    // This subclass marks the layout for JNA to pass by value; its constructors funnel into the
    // checked parent constructor.
    public static final class UniffiByValue extends UniffiForeignFutureStructRustBuffer implements Structure.ByValue {

        public UniffiByValue() {
            this((RustBuffer.ByValue) null, (UniffiRustCallStatus.ByValue) null, 3, (DefaultConstructorMarker) null);
        }

        // Each set bit in mask replaces the matching argument with its default value.
        public UniffiByValue(RustBuffer.ByValue returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? new RustBuffer.ByValue() : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }

        public UniffiByValue(@NonNull RustBuffer.ByValue returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
            Intrinsics.checkNotNullParameter(returnValue, "returnValue");
            Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        }
    }
}
