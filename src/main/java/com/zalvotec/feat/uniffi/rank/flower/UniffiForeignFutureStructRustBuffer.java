/*
 * Maps a native struct in which a RustBuffer return value and a call status are both nested by
 * value, for JNA. The two-argument constructors reject null in either field and the defaults build
 * new objects, and UniffiByValue passes the whole layout by value.
 */
package com.zalvotec.feat.uniffi.rank.flower;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * Native order is returnValue, then callStatus, as listed here.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructRustBuffer extends Structure {

    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    @FieldAnnotation
    @NonNull
    public RustBuffer.ByValue returnValue;

    // Bits 1 and 2 of i select the defaults for the return value and the call status.
    public UniffiForeignFutureStructRustBuffer(RustBuffer.ByValue byValue, UniffiRustCallStatus.ByValue byValue2, int i, DefaultConstructorMarker marker) {
        // Each set bit replaces its argument with a new ByValue instance rather than a zero, since
        // both fields are structs.
        this((i & 1) != 0 ? new RustBuffer.ByValue() : byValue, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue2);
    }

    // Both references are taken from other, so the two structs then share the same buffer and
    // status objects.
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructRustBuffer other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    public UniffiForeignFutureStructRustBuffer(@NonNull RustBuffer.ByValue returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
        Intrinsics.checkNotNullParameter(returnValue, "returnValue");
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    public UniffiForeignFutureStructRustBuffer() {
        // Mask 3 creates a new RustBuffer.ByValue and a new status, and the null arguments are not
        // used.
        this(null, null, 3, null);
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructRustBuffer implements Structure.ByValue {
        public UniffiByValue(RustBuffer.ByValue byValue, UniffiRustCallStatus.ByValue byValue2, int i, DefaultConstructorMarker marker) {
            // With mask 1 a supplied byValue is dropped for a new buffer, while byValue2 passes
            // through and must be non-null.
            this((i & 1) != 0 ? new RustBuffer.ByValue() : byValue, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue2);
        }

        public UniffiByValue(@NonNull RustBuffer.ByValue returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
            Intrinsics.checkNotNullParameter(returnValue, "returnValue");
            Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        }

        public UniffiByValue() {
            this(null, null, 3, null);
        }
    }
}
