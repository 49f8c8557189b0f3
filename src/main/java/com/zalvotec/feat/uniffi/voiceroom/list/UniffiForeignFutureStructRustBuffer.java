/*
 * Pairs a RustBuffer.ByValue result with a call status in a JNA structure laid out as returnValue
 * then callStatus. Unlike the primitive variants, both fields are objects and both are
 * null-checked. The mask constructors supply a new RustBuffer.ByValue or a new call status for the
 * arguments whose bits are set, then delegate to the checked constructor. UniffiByValue passes the
 * struct by value, and the setter copies both references from another instance.
 */
package com.zalvotec.feat.uniffi.voiceroom.list;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * Both fields are embedded structures, so this order fixes where each nested struct begins in
 * native memory.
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
        // Mask 3 replaces both nulls with new objects, so neither null check fires.
        this(null, null, 3, null);
    }

    public UniffiForeignFutureStructRustBuffer(
            @NonNull RustBuffer.ByValue returnValue,
            @NonNull UniffiRustCallStatus.ByValue callStatus
    ) {
        super();
        // Each argument is checked before assignment, and the first null one throws.
        Intrinsics.checkNotNullParameter(returnValue, "returnValue");
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    public static final class UniffiByValue
            extends UniffiForeignFutureStructRustBuffer
            implements Structure.ByValue {
        public UniffiByValue() {
            this(null, null, 3, null);
        }

        // Uses the default for every argument whose bit is set in mask.
        public UniffiByValue(
                RustBuffer.ByValue returnValue,
                UniffiRustCallStatus.ByValue callStatus,
                int mask,
                DefaultConstructorMarker marker
        ) {
            // Example: mask 1 builds a new RustBuffer.ByValue but takes callStatus as passed, so a
            // null status still throws.
            this(
                    ((mask & 1) != 0) ? new RustBuffer.ByValue() : returnValue,
                    ((mask & 2) != 0) ? new UniffiRustCallStatus.ByValue() : callStatus
            );
        }

        public UniffiByValue(
                @NonNull RustBuffer.ByValue returnValue,
                @NonNull UniffiRustCallStatus.ByValue callStatus
        ) {
            super(returnValue, callStatus);
            // Both fields were already checked in the superclass constructor, so these checks
            // cannot fail.
            Intrinsics.checkNotNullParameter(returnValue, "returnValue");
            Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        }
    }

    // Copies references, not contents: this struct and other then share the same buffer and status
    // objects.
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructRustBuffer other) {
        Intrinsics.checkNotNullParameter(other, "other");
        returnValue = other.returnValue;
        callStatus = other.callStatus;
    }

    // Uses the default for every argument whose bit is set in mask.
    public UniffiForeignFutureStructRustBuffer(
            RustBuffer.ByValue returnValue,
            UniffiRustCallStatus.ByValue callStatus,
            int mask,
            DefaultConstructorMarker marker
    ) {

        this(
                ((mask & 1) != 0) ? new RustBuffer.ByValue() : returnValue,
                ((mask & 2) != 0) ? new UniffiRustCallStatus.ByValue() : callStatus
        );
    }
}
