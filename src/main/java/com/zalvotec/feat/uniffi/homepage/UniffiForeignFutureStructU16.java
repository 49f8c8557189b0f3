/*
 * Keeps a short result with a call status in a record for JNA, with the fields in the annotated
 * order. Construction can fill defaults through a bitmask and then always reaches a two-argument
 * constructor that throws on a null status. The by-value subclass is the variant JNA passes whole.
 */
package com.zalvotec.feat.uniffi.homepage;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructU16 extends Structure {
    @FieldAnnotation
    public short returnValue;
    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    // Replaces both fields at once and merges nothing, so this record no longer refers to its old
    // status object.
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructU16 uniffiForeignFutureStructU16) {
        Intrinsics.checkNotNullParameter(uniffiForeignFutureStructU16, "other");
        this.returnValue = uniffiForeignFutureStructU16.returnValue;
        this.callStatus = uniffiForeignFutureStructU16.callStatus;
    }

    public UniffiForeignFutureStructU16() {
        this((short) 0, null, 3, null);
    }

    public UniffiForeignFutureStructU16(short s, @NonNull UniffiRustCallStatus.ByValue byValue) {
        Intrinsics.checkNotNullParameter(byValue, "callStatus");
        this.returnValue = s;
        this.callStatus = byValue;
    }

    public /* synthetic */ UniffiForeignFutureStructU16(short s, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask 3 replaces both arguments with (short) 0 and a new status, while mask 0 passes them
        // through unchanged.
        this((i & 1) != 0 ? (short) 0 : s, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructU16 implements Structure.ByValue {
        public UniffiByValue() {
            this((short) 0, null, 3, null);
        }

        public UniffiByValue(short s, @NonNull UniffiRustCallStatus.ByValue byValue) {
            super(s, byValue);
        }

        public /* synthetic */ UniffiByValue(short s, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? (short) 0 : s, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
        }
    }
}
