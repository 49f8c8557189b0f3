/*
 * JNA structure for a native record holding a single-byte returnValue followed by a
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
public class UniffiForeignFutureStructU8 extends Structure {

    @NonNull
    @FieldAnnotation
    public UniffiRustCallStatus.ByValue callStatus;

    // Java's byte is signed, so if the native side writes an unsigned byte above 127, such as 255,
    // it reads back here as -1.
    @FieldAnnotation
    public byte returnValue;

    public static final class UniffiByValue extends UniffiForeignFutureStructU8 implements Structure.ByValue {
        public UniffiByValue(byte b, @NonNull UniffiRustCallStatus.ByValue byValue) {
            super(b, byValue);
            Intrinsics.checkNotNullParameter(byValue, "callStatus");
        }

        /**
         * Bit 1 of i swaps b for (byte) 0 and bit 2 swaps byValue for a new status; the
         * no-argument constructor passes 3, so both defaults apply.
         */
        public UniffiByValue(byte b, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? (byte) 0 : b, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
        }

        public UniffiByValue() {
            this((byte) 0, null, 3, null);
        }
    }

    public UniffiForeignFutureStructU8(byte b, @NonNull UniffiRustCallStatus.ByValue byValue) {
        Intrinsics.checkNotNullParameter(byValue, "callStatus");
        this.returnValue = b;
        this.callStatus = byValue;
    }

    // Copies field references, so afterwards both instances share one status object.
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructU8 uniffiForeignFutureStructU8) {
        Intrinsics.checkNotNullParameter(uniffiForeignFutureStructU8, "other");
        this.returnValue = uniffiForeignFutureStructU8.returnValue;
        this.callStatus = uniffiForeignFutureStructU8.callStatus;
    }

    public UniffiForeignFutureStructU8(byte b, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? (byte) 0 : b, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
    }

    public UniffiForeignFutureStructU8() {
        this((byte) 0, null, 3, null);
    }
}
