/*
 * JNA structure for a native record holding a nested RustBuffer.ByValue returnValue followed by a
 * UniffiRustCallStatus. It is passed by reference as this class or by value as the nested
 * UniffiByValue. Every constructor ends in the two-argument one, which rejects a null for either
 * field. The no-argument ones pass mask 3, so the mask constructor builds a new buffer struct and
 * a new status first.
 */
package com.zalvotec.sdk.uniffi.http;

import com.sun.jna.Structure;

import unnamed.FieldAnnotation;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * JNA lays fields out in this listed order, not declaration order, so the embedded buffer struct
 * precedes callStatus in native memory.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructRustBuffer extends Structure {

    @NonNull
    @FieldAnnotation
    public UniffiRustCallStatus.ByValue callStatus;

    @NonNull
    @FieldAnnotation
    public RustBuffer.ByValue returnValue;

    public static final class UniffiByValue extends UniffiForeignFutureStructRustBuffer implements Structure.ByValue {
        public UniffiByValue(@NonNull RustBuffer.ByValue byValue, @NonNull UniffiRustCallStatus.ByValue byValue2) {
            super(byValue, byValue2);
            Intrinsics.checkNotNullParameter(byValue, "returnValue");
            Intrinsics.checkNotNullParameter(byValue2, "callStatus");
        }

        public UniffiByValue(RustBuffer.ByValue byValue, UniffiRustCallStatus.ByValue byValue2, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? new RustBuffer.ByValue() : byValue, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue2);
        }

        public UniffiByValue() {
            this(null, null, 3, null);
        }
    }

    public UniffiForeignFutureStructRustBuffer(@NonNull RustBuffer.ByValue byValue, @NonNull UniffiRustCallStatus.ByValue byValue2) {
        Intrinsics.checkNotNullParameter(byValue, "returnValue");
        Intrinsics.checkNotNullParameter(byValue2, "callStatus");
        this.returnValue = byValue;
        this.callStatus = byValue2;
    }

    // Copies references, so afterwards both instances share the same RustBuffer.ByValue and status
    // objects.
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructRustBuffer uniffiForeignFutureStructRustBuffer) {
        Intrinsics.checkNotNullParameter(uniffiForeignFutureStructRustBuffer, "other");
        this.returnValue = uniffiForeignFutureStructRustBuffer.returnValue;
        this.callStatus = uniffiForeignFutureStructRustBuffer.callStatus;
    }

    // Bit 1 of i swaps byValue for a new RustBuffer.ByValue and bit 2 swaps byValue2 for a new
    // status; with mask 3 both nulls are replaced before the null checks run.
    public UniffiForeignFutureStructRustBuffer(RustBuffer.ByValue byValue, UniffiRustCallStatus.ByValue byValue2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? new RustBuffer.ByValue() : byValue, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue2);
    }

    public UniffiForeignFutureStructRustBuffer() {
        this(null, null, 3, null);
    }
}
