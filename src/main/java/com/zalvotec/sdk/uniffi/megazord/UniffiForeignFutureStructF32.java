/*
 * Maps a native record to a JNA structure: a float returnValue followed by a call status. A
 * by-value subclass lets the record be passed or returned by value in native calls. Every
 * constructor ends in the two-argument form, which throws if callStatus is null. The mask
 * constructors first swap in defaults. uniffiSetValue$platform_megazord_release overwrites an
 * existing instance in place from another.
 */
package com.zalvotec.sdk.uniffi.megazord;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * JNA lays the fields out in native memory in this listed order, so the list must match the native
 * layout and must change along with any field rename.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructF32 extends Structure {
    @FieldAnnotation
    public float returnValue;
    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    // Copies both fields from other. callStatus is a reference assignment, so both instances then
    // share one status object.
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructF32 other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    public UniffiForeignFutureStructF32(float f, @NonNull UniffiRustCallStatus.ByValue callStatus) {
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        this.returnValue = f;
        this.callStatus = callStatus;
    }

    // Implementing Structure.ByValue makes JNA pass this record by value instead of as a pointer.
    public static final class UniffiByValue extends UniffiForeignFutureStructF32 implements Structure.ByValue {
        public UniffiByValue(float returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
            Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        }

        // Each set bit in the mask replaces the matching argument with its default.
        public UniffiByValue(float f, UniffiRustCallStatus.ByValue byValue, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? 0.0f : f, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
        }

        public UniffiByValue() {
            // Mask 3 sets bits 1 and 2, so the null is never used: the result holds 0.0f and a
            // fresh UniffiRustCallStatus.ByValue.
            this(0.0f, null, 3, null);
        }
    }

    // Each set bit in the mask replaces the matching argument with its default.
    public UniffiForeignFutureStructF32(float f, UniffiRustCallStatus.ByValue byValue, int callStatus, DefaultConstructorMarker defaultConstructorMarker) {
        this((callStatus & 1) != 0 ? 0.0f : f, (callStatus & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
    }

    public UniffiForeignFutureStructF32() {
        // Same mask-3 default path as the by-value subclass, giving 0.0f and a new call status.
        this(0.0f, null, 3, null);
    }
}
