/*
 * Maps a native record to a JNA structure: a long returnValue followed by a call status. Its
 * by-value subclass is the type that UniffiForeignFutureCompleteI64 receives from native code.
 * Every constructor reaches the two-argument one, which throws if callStatus is null. The mask
 * constructors default their arguments first. uniffiSetValue$platform_megazord_release overwrites
 * fields from another instance.
 */
package com.zalvotec.sdk.uniffi.megazord;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * JNA lays out native memory in this order, so it must match the native record.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructI64 extends Structure {
    @FieldAnnotation
    public long returnValue;
    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    // Copies both fields. The status object is shared afterwards, not duplicated.
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructI64 other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    public UniffiForeignFutureStructI64(long j, @NonNull UniffiRustCallStatus.ByValue callStatus) {
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        this.returnValue = j;
        this.callStatus = callStatus;
    }

    // By-value variant; UniffiForeignFutureCompleteI64.callback takes this type.
    public static final class UniffiByValue extends UniffiForeignFutureStructI64 implements Structure.ByValue {
        public UniffiByValue(long returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
            Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        }

        // Each set bit in the mask replaces the matching argument with its default.
        public UniffiByValue(long j, UniffiRustCallStatus.ByValue byValue, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? 0L : j, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
        }

        public UniffiByValue() {
            // Mask 3 replaces both arguments, giving 0L and a new UniffiRustCallStatus.ByValue
            // instead of the null.
            this(0L, null, 3, null);
        }
    }

    // Each set bit in the mask replaces the matching argument with its default.
    public UniffiForeignFutureStructI64(long j, UniffiRustCallStatus.ByValue byValue, int callStatus, DefaultConstructorMarker defaultConstructorMarker) {
        this((callStatus & 1) != 0 ? 0L : j, (callStatus & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
    }

    public UniffiForeignFutureStructI64() {
        // Mask 3 yields 0L and a fresh call status.
        this(0L, null, 3, null);
    }
}
