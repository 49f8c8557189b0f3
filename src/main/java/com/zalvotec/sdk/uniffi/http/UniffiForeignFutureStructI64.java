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

/**
 * JNA lays fields out in this listed order, not declaration order, so the 8-byte returnValue
 * precedes callStatus in native memory.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructI64 extends Structure {

    @NonNull
    @FieldAnnotation
    public UniffiRustCallStatus.ByValue callStatus;

    @FieldAnnotation
    public long returnValue;

    public static final class UniffiByValue extends UniffiForeignFutureStructI64 implements Structure.ByValue {
        public UniffiByValue(long j, @NonNull UniffiRustCallStatus.ByValue byValue) {
            super(j, byValue);
            Intrinsics.checkNotNullParameter(byValue, "callStatus");
        }

        /**
         * Bit 1 of i swaps j for 0L and bit 2 swaps byValue for a new status; the no-argument
         * constructor passes 3, so both defaults apply and the null it passes is never used.
         */
        public UniffiByValue(long j, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? 0L : j, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
        }

        public UniffiByValue() {
            this(0L, null, 3, null);
        }
    }

    public UniffiForeignFutureStructI64(long j, @NonNull UniffiRustCallStatus.ByValue byValue) {
        Intrinsics.checkNotNullParameter(byValue, "callStatus");
        this.returnValue = j;
        this.callStatus = byValue;
    }

    // Copies field references, so afterwards both instances share one status object.
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructI64 uniffiForeignFutureStructI64) {
        Intrinsics.checkNotNullParameter(uniffiForeignFutureStructI64, "other");
        this.returnValue = uniffiForeignFutureStructI64.returnValue;
        this.callStatus = uniffiForeignFutureStructI64.callStatus;
    }

    public UniffiForeignFutureStructI64(long j, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? 0L : j, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
    }

    public UniffiForeignFutureStructI64() {
        this(0L, null, 3, null);
    }
}
