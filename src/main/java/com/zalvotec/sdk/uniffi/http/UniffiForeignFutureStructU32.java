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

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructU32 extends Structure {

    @NonNull
    @FieldAnnotation
    public UniffiRustCallStatus.ByValue callStatus;

    // Java's int is signed, so if the native side writes an unsigned 32-bit value above
    // 2147483647, such as 4294967295, it reads back here as -1.
    @FieldAnnotation
    public int returnValue;

    public static final class UniffiByValue extends UniffiForeignFutureStructU32 implements Structure.ByValue {
        public UniffiByValue(int i, @NonNull UniffiRustCallStatus.ByValue byValue) {
            super(i, byValue);
            Intrinsics.checkNotNullParameter(byValue, "callStatus");
        }

        /**
         * Bit 1 of i2 swaps i for 0 and bit 2 swaps byValue for a new status; the no-argument
         * constructor passes 3, so both defaults apply.
         */
        public UniffiByValue(int i, UniffiRustCallStatus.ByValue byValue, int i2, DefaultConstructorMarker defaultConstructorMarker) {
            this((i2 & 1) != 0 ? 0 : i, (i2 & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
        }

        public UniffiByValue() {
            this(0, null, 3, null);
        }
    }

    public UniffiForeignFutureStructU32(int i, @NonNull UniffiRustCallStatus.ByValue byValue) {
        Intrinsics.checkNotNullParameter(byValue, "callStatus");
        this.returnValue = i;
        this.callStatus = byValue;
    }

    // Copies field references, so afterwards both instances share one status object.
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructU32 uniffiForeignFutureStructU32) {
        Intrinsics.checkNotNullParameter(uniffiForeignFutureStructU32, "other");
        this.returnValue = uniffiForeignFutureStructU32.returnValue;
        this.callStatus = uniffiForeignFutureStructU32.callStatus;
    }

    public UniffiForeignFutureStructU32(int i, UniffiRustCallStatus.ByValue byValue, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this((i2 & 1) != 0 ? 0 : i, (i2 & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
    }

    public UniffiForeignFutureStructU32() {
        this(0, null, 3, null);
    }
}
