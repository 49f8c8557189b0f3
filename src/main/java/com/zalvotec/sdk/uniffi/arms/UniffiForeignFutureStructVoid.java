/*
 * Mirrors a native struct whose only field is a call status, for results that carry no value. The
 * UniffiByValue subclass is the by-value form. The no-argument constructors pass mask 1 so the
 * status starts as a new empty one. uniffiSetValue replaces the status with another instance's.
 */
package com.zalvotec.sdk.uniffi.arms;

import com.sun.jna.Structure;

import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;

/**
 * The single field name must match the declared public field for JNA to map it.
 */
@Structure.FieldOrder({"callStatus"})
public class UniffiForeignFutureStructVoid extends Structure {

    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    public static final class UniffiByValue extends UniffiForeignFutureStructVoid implements ByValue {
        public UniffiByValue(@NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(callStatus);
        }

        public UniffiByValue() {
            // Mask 1 has bit 1 set, so the null argument is replaced with a new status object.
            this(null, 1, null);
        }

        // Bit 1 in mask replaces callStatus with a fresh default value.
        public UniffiByValue(UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }
    }

    public UniffiForeignFutureStructVoid(@NonNull UniffiRustCallStatus.ByValue callStatus) {
        // Rejects null, so callers wanting a default status must use the mask constructor.
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        this.callStatus = callStatus;
    }

    public UniffiForeignFutureStructVoid() {
        this(null, 1, null);
    }

    // Bit 1 in mask replaces callStatus with a fresh default value.
    public UniffiForeignFutureStructVoid(UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructVoid other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Copies the reference, so both structs then share the same status object.
        this.callStatus = other.callStatus;
    }
}
