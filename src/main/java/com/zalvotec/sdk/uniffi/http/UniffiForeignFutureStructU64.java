/*
 * JNA structure for a native record holding a 64-bit long returnValue followed by a
 * UniffiRustCallStatus. It is passed by reference as this class or by value as the nested
 * UniffiByValue. Every constructor ends in the two-argument one, which rejects a null status, and
 * the no-argument ones reach it through the mask constructor.
 */
package com.zalvotec.sdk.uniffi.http;

import com.sun.jna.Structure;

import unnamed.FieldAnnotation;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructU64 extends Structure {

    @NonNull
    @FieldAnnotation
    public UniffiRustCallStatus.ByValue callStatus;

    // Java's long is signed, so if the native side writes an unsigned 64-bit value above
    // Long.MAX_VALUE, such as 2^64 - 1, it reads back here as -1.
    @FieldAnnotation
    public long returnValue;

    public static final class UniffiByValue extends UniffiForeignFutureStructU64 implements Structure.ByValue {
        public UniffiByValue(long j, @NonNull UniffiRustCallStatus.ByValue byValue) {
            super(j, byValue);
            Intrinsics.checkNotNullParameter(byValue, "callStatus");
        }

        /**
         * Bit 1 of i swaps j for 0L and bit 2 swaps byValue for a new status; the no-argument
         * constructor passes 3, so both defaults apply.
         */
        public UniffiByValue(long j, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? 0L : j, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
        }

        public UniffiByValue() {
            this(0L, null, 3, null);
        }
    }

    public UniffiForeignFutureStructU64(long j, @NonNull UniffiRustCallStatus.ByValue byValue) {
        Intrinsics.checkNotNullParameter(byValue, "callStatus");
        this.returnValue = j;
        this.callStatus = byValue;
    }

    // Copies field references, so afterwards both instances share one status object.
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructU64 uniffiForeignFutureStructU64) {
        Intrinsics.checkNotNullParameter(uniffiForeignFutureStructU64, "other");
        this.returnValue = uniffiForeignFutureStructU64.returnValue;
        this.callStatus = uniffiForeignFutureStructU64.callStatus;
    }

    public UniffiForeignFutureStructU64(long j, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? 0L : j, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
    }

    public UniffiForeignFutureStructU64() {
        this(0L, null, 3, null);
    }
}
