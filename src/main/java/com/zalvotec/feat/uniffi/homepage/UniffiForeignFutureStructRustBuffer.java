/*
 * Joins a buffer result with a call status in one JNA record, in the annotated field order. Both
 * fields are nested records, and the two-argument constructor, which every other constructor
 * calls, requires both to be non-null. The defaults are a new buffer and a new status. The nested
 * by-value subclass lets JNA pass the whole record by value.
 */
package com.zalvotec.feat.uniffi.homepage;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructRustBuffer extends Structure {
    @FieldAnnotation
    @NonNull
    public RustBuffer.ByValue returnValue;
    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    // Both fields are assigned by reference, so afterwards this record shares its buffer and
    // status objects with other rather than holding duplicates.
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructRustBuffer uniffiForeignFutureStructRustBuffer) {
        Intrinsics.checkNotNullParameter(uniffiForeignFutureStructRustBuffer, "other");
        this.returnValue = uniffiForeignFutureStructRustBuffer.returnValue;
        this.callStatus = uniffiForeignFutureStructRustBuffer.callStatus;
    }

    public UniffiForeignFutureStructRustBuffer() {
        this((RustBuffer.ByValue) null, (UniffiRustCallStatus.ByValue) null, 3, (DefaultConstructorMarker) null);
    }

    public UniffiForeignFutureStructRustBuffer(@NonNull RustBuffer.ByValue byValue, @NonNull UniffiRustCallStatus.ByValue byValue2) {
        // This check runs first, so a null buffer throws before the status is checked or any field
        // is set.
        Intrinsics.checkNotNullParameter(byValue, "returnValue");
        Intrinsics.checkNotNullParameter(byValue2, "callStatus");
        this.returnValue = byValue;
        this.callStatus = byValue2;
    }

    public /* synthetic */ UniffiForeignFutureStructRustBuffer(RustBuffer.ByValue byValue, UniffiRustCallStatus.ByValue byValue2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask 3 builds a new buffer and a new status, so both null placeholders are replaced
        // before the checks run.
        this((i & 1) != 0 ? new RustBuffer.ByValue() : byValue, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue2);
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructRustBuffer implements Structure.ByValue {
        public UniffiByValue() {
            this((RustBuffer.ByValue) null, (UniffiRustCallStatus.ByValue) null, 3, (DefaultConstructorMarker) null);
        }

        public UniffiByValue(@NonNull RustBuffer.ByValue byValue, @NonNull UniffiRustCallStatus.ByValue byValue2) {
            super(byValue, byValue2);
        }

        public /* synthetic */ UniffiByValue(RustBuffer.ByValue byValue, UniffiRustCallStatus.ByValue byValue2, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? new RustBuffer.ByValue() : byValue, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue2);
        }
    }
}
