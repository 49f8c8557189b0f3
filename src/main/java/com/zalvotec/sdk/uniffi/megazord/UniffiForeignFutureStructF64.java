/*
 * Maps a native record to a JNA structure: a double returnValue followed by a call status. A
 * by-value subclass is used where the record crosses a native call by value. All constructors
 * reach the two-argument one, which throws when callStatus is null. The mask constructors
 * substitute defaults before that call. uniffiSetValue$platform_megazord_release overwrites this
 * instance from another.
 */
package com.zalvotec.sdk.uniffi.megazord;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * JNA uses this list, not declaration order, to lay out native memory, so it must match the native
 * record.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructF64 extends Structure {
    @FieldAnnotation
    public double returnValue;
    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    // Both fields are taken from other. callStatus ends up as the same object in both instances,
    // not a copy.
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructF64 other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    public UniffiForeignFutureStructF64(double f, @NonNull UniffiRustCallStatus.ByValue callStatus) {
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        this.returnValue = f;
        this.callStatus = callStatus;
    }

    // Structure.ByValue tells JNA to pass this record by value rather than through a pointer.
    public static final class UniffiByValue extends UniffiForeignFutureStructF64 implements Structure.ByValue {
        public UniffiByValue(double returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
            Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        }

        // Each set bit in the mask replaces the matching argument with its default.
        public UniffiByValue(double d, UniffiRustCallStatus.ByValue byValue, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? 0.0d : d, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
        }

        public UniffiByValue() {
            // Mask 3 covers both bits, so the null argument is replaced and the result holds 0.0d
            // with a new UniffiRustCallStatus.ByValue.
            this(0.0d, null, 3, null);
        }
    }

    // Each set bit in the mask replaces the matching argument with its default.
    public UniffiForeignFutureStructF64(double f, UniffiRustCallStatus.ByValue byValue, int callStatus, DefaultConstructorMarker defaultConstructorMarker) {
        this((callStatus & 1) != 0 ? 0.0d : f, (callStatus & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
    }

    public UniffiForeignFutureStructF64() {
        // Mask 3 again yields 0.0d and a fresh call status, so callStatus is never null here.
        this(0.0d, null, 3, null);
    }
}
