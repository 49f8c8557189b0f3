/*
 * JNA structure holding a RustBuffer.ByValue result beside a call status. Unlike the primitive
 * variants, both fields are object references, and the checked constructors reject null for either
 * one. The mask-driven constructor substitutes a new buffer or status for any masked argument.
 * UniffiByValue is the by-value form, and uniffiSetValue copies another instance's references into
 * this one.
 */
package com.zalvotec.sdk.uniffi.river;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * The order fixes the native layout, with the buffer structure first and the status after it.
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
        // Mask 3 replaces both nulls: a new RustBuffer.ByValue for the result and a new status.
        this(null, null, 3, null);
    }

    // Bit 1 of i picks a new buffer and bit 2 a new status; a null argument with its bit clear
    // throws in the checked constructor.
    public UniffiForeignFutureStructRustBuffer(RustBuffer.ByValue byValue, UniffiRustCallStatus.ByValue byValue2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? new RustBuffer.ByValue() : byValue, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue2);
    }

    // Both fields are checked for null because each one is a nested structure that must exist
    // before JNA can lay it out.
    public UniffiForeignFutureStructRustBuffer(@NonNull RustBuffer.ByValue returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
        super();
        Intrinsics.checkNotNullParameter(returnValue, "returnValue");
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    // Both fields are copied by reference, so this and other share the same buffer and status
    // objects.
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructRustBuffer other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructRustBuffer implements Structure.ByValue {
        public UniffiByValue() {
            this(null, null, 3, null);
        }

        public UniffiByValue(RustBuffer.ByValue byValue, UniffiRustCallStatus.ByValue byValue2, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? new RustBuffer.ByValue() : byValue, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue2);
        }

        public UniffiByValue(@NonNull RustBuffer.ByValue returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
            Intrinsics.checkNotNullParameter(returnValue, "returnValue");
            Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        }
    }
}
