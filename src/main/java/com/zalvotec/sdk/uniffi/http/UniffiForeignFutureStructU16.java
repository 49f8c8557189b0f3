/*
 * JNA structure for a native record holding a 16-bit short returnValue followed by a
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
public class UniffiForeignFutureStructU16 extends Structure {

    @NonNull
    @FieldAnnotation
    public UniffiRustCallStatus.ByValue callStatus;

    // Java's short is signed, so if the native side writes an unsigned 16-bit value above 32767,
    // such as 65535, it reads back here as -1.
    @FieldAnnotation
    public short returnValue;

    public static final class UniffiByValue extends UniffiForeignFutureStructU16 implements Structure.ByValue {
        public UniffiByValue(short s, @NonNull UniffiRustCallStatus.ByValue byValue) {
            super(s, byValue);
            Intrinsics.checkNotNullParameter(byValue, "callStatus");
        }

        /**
         * Bit 1 of i swaps s for (short) 0 and bit 2 swaps byValue for a new status; the
         * no-argument constructor passes 3, so both defaults apply.
         */
        public UniffiByValue(short s, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? (short) 0 : s, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
        }

        public UniffiByValue() {
            this((short) 0, null, 3, null);
        }
    }

    public UniffiForeignFutureStructU16(short s, @NonNull UniffiRustCallStatus.ByValue byValue) {
        Intrinsics.checkNotNullParameter(byValue, "callStatus");
        this.returnValue = s;
        this.callStatus = byValue;
    }

    // Copies field references, so afterwards both instances share one status object.
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructU16 uniffiForeignFutureStructU16) {
        Intrinsics.checkNotNullParameter(uniffiForeignFutureStructU16, "other");
        this.returnValue = uniffiForeignFutureStructU16.returnValue;
        this.callStatus = uniffiForeignFutureStructU16.callStatus;
    }

    public UniffiForeignFutureStructU16(short s, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? (short) 0 : s, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
    }

    public UniffiForeignFutureStructU16() {
        this((short) 0, null, 3, null);
    }
}
