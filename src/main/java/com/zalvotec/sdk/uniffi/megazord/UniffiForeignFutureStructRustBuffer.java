/*
 * Maps a native record to a JNA structure: a RustBuffer.ByValue returnValue followed by a call
 * status, both nested by value. Its by-value subclass is what
 * UniffiForeignFutureCompleteRustBuffer receives. The two-argument constructor throws if either
 * field is null. The mask constructors replace chosen arguments with new default objects first.
 * uniffiSetValue$platform_megazord_release overwrites both fields from another instance.
 */
package com.zalvotec.sdk.uniffi.megazord;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * Native layout order for JNA. Because both fields are by-value structures, their contents are
 * embedded inline in this order.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructRustBuffer extends Structure {
    // Embedded by value, so its bytes sit inside this structure rather than behind a pointer.
    @FieldAnnotation
    @NonNull
    public RustBuffer.ByValue returnValue;
    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    // Both fields are reference assignments, so afterwards this instance and other share the same
    // buffer and status objects.
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructRustBuffer other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    // Both arguments are checked, so neither field can start out null through this constructor.
    public UniffiForeignFutureStructRustBuffer(@NonNull RustBuffer.ByValue returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
        Intrinsics.checkNotNullParameter(returnValue, "returnValue");
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    // By-value variant that UniffiForeignFutureCompleteRustBuffer.callback takes.
    public static final class UniffiByValue extends UniffiForeignFutureStructRustBuffer implements Structure.ByValue {
        public UniffiByValue(@NonNull RustBuffer.ByValue returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
            Intrinsics.checkNotNullParameter(returnValue, "returnValue");
            Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        }

        // Each set bit in the mask replaces the matching argument with its default.
        public UniffiByValue(RustBuffer.ByValue byValue, UniffiRustCallStatus.ByValue byValue2, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? new RustBuffer.ByValue() : byValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue2);
        }

        public UniffiByValue() {
            // Mask 3 sets both bits, so both nulls are replaced by a new RustBuffer.ByValue and a
            // new UniffiRustCallStatus.ByValue before the null checks run.
            this(null, null, 3, null);
        }
    }

    // Each set bit in the mask replaces the matching argument with its default.
    public UniffiForeignFutureStructRustBuffer(RustBuffer.ByValue byValue, UniffiRustCallStatus.ByValue byValue2, int returnValue, DefaultConstructorMarker defaultConstructorMarker) {
        this((returnValue & 1) != 0 ? new RustBuffer.ByValue() : byValue, (returnValue & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue2);
    }

    public UniffiForeignFutureStructRustBuffer() {
        // Mask 3 creates default objects for both fields, so the null checks pass.
        this(null, null, 3, null);
    }
}
