/*
 * Pairs a byte result with a call status in a JNA record whose native layout follows the annotated
 * order. The mask constructor chooses the defaults, (byte) 0 and a new status, and every path ends
 * in the constructor that throws on a null status. JNA passes the nested by-value subclass as the
 * record itself and the base class by reference.
 */
package com.zalvotec.feat.uniffi.homepage;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructU8 extends Structure {
    @FieldAnnotation
    public byte returnValue;
    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    // Replaces both fields from other, sharing the status by reference rather than copying it.
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructU8 uniffiForeignFutureStructU8) {
        Intrinsics.checkNotNullParameter(uniffiForeignFutureStructU8, "other");
        this.returnValue = uniffiForeignFutureStructU8.returnValue;
        this.callStatus = uniffiForeignFutureStructU8.callStatus;
    }

    public UniffiForeignFutureStructU8() {
        this((byte) 0, null, 3, null);
    }

    public UniffiForeignFutureStructU8(byte b, @NonNull UniffiRustCallStatus.ByValue byValue) {
        Intrinsics.checkNotNullParameter(byValue, "callStatus");
        this.returnValue = b;
        this.callStatus = byValue;
    }

    public /* synthetic */ UniffiForeignFutureStructU8(byte b, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? (byte) 0 : b, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructU8 implements Structure.ByValue {
        public UniffiByValue() {
            // Mask 3 makes the null placeholder irrelevant, because a new status takes its place.
            this((byte) 0, null, 3, null);
        }

        public UniffiByValue(byte b, @NonNull UniffiRustCallStatus.ByValue byValue) {
            super(b, byValue);
        }

        public /* synthetic */ UniffiByValue(byte b, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? (byte) 0 : b, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
        }
    }
}
