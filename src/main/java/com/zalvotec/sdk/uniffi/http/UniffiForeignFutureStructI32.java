/*
 * JNA structure for a native record holding a 32-bit int returnValue followed by a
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
 * JNA lays fields out in this listed order, not declaration order, so returnValue precedes
 * callStatus in native memory.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructI32 extends Structure {

    @NonNull
    @FieldAnnotation
    public UniffiRustCallStatus.ByValue callStatus;

    @FieldAnnotation
    public int returnValue;

    public static final class UniffiByValue extends UniffiForeignFutureStructI32 implements Structure.ByValue {
        public UniffiByValue(int i, @NonNull UniffiRustCallStatus.ByValue byValue) {
            super(i, byValue);
            Intrinsics.checkNotNullParameter(byValue, "callStatus");
        }

        public UniffiByValue(int i, UniffiRustCallStatus.ByValue byValue, int i2, DefaultConstructorMarker defaultConstructorMarker) {
            this((i2 & 1) != 0 ? 0 : i, (i2 & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
        }

        public UniffiByValue() {
            this(0, null, 3, null);
        }
    }

    public UniffiForeignFutureStructI32(int i, @NonNull UniffiRustCallStatus.ByValue byValue) {
        Intrinsics.checkNotNullParameter(byValue, "callStatus");
        this.returnValue = i;
        this.callStatus = byValue;
    }

    // Copies field references, so afterwards both instances share one status object.
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructI32 uniffiForeignFutureStructI32) {
        Intrinsics.checkNotNullParameter(uniffiForeignFutureStructI32, "other");
        this.returnValue = uniffiForeignFutureStructI32.returnValue;
        this.callStatus = uniffiForeignFutureStructI32.callStatus;
    }

    // Bit 1 of i2 swaps i for 0 and bit 2 swaps byValue for a new status; the no-argument
    // constructor passes 3, so both defaults apply and the null it passes is never used.
    public UniffiForeignFutureStructI32(int i, UniffiRustCallStatus.ByValue byValue, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this((i2 & 1) != 0 ? 0 : i, (i2 & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
    }

    public UniffiForeignFutureStructI32() {
        this(0, null, 3, null);
    }
}
