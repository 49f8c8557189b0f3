/*
 * Maps a native struct holding a 64-bit return value and a call status for JNA. Defaults come from
 * the masked constructor and checks from the two-argument one, and UniffiByValue reuses the layout
 * for passing by value.
 */
package com.zalvotec.feat.uniffi.rank.flower;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * Gives JNA the native field order: returnValue, then callStatus.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructI64 extends Structure {

    // Non-null after construction, because the two-argument constructors throw otherwise.
    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    @FieldAnnotation
    public long returnValue;

    // Bits 1 and 2 of i select the defaults for the return value and the call status.
    public UniffiForeignFutureStructI64(long j, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? 0L : j, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
    }

    // After this call both structs point at the same status object, while the long is copied.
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

    public UniffiForeignFutureStructI64() {
        // With both mask bits set the result is 0L and a new status, and the null parameters are
        // discarded.
        this(0L, null, 3, null);
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructI64 implements Structure.ByValue {
        public UniffiByValue(long j, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker marker) {
            // Mask 2 with j = 5 gives returnValue 5 and a new status, while mask 0 passes both
            // through unchanged.
            this((i & 1) != 0 ? 0L : j, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
        }

        public UniffiByValue(long j, @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(j, callStatus);
            Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        }

        public UniffiByValue() {
            this(0L, null, 3, null);
        }
    }
}
