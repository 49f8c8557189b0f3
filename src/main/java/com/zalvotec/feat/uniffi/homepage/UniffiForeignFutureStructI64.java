/*
 * Joins a long result with a call status in a JNA record whose native order is returnValue, then
 * callStatus. Instances start either from given values or, through the mask constructor, from
 * defaults. The nested by-value subclass is the form JNA copies whole rather than passing by
 * address.
 */
package com.zalvotec.feat.uniffi.homepage;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructI64 extends Structure {
    @FieldAnnotation
    public long returnValue;
    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructI64 uniffiForeignFutureStructI64) {
        Intrinsics.checkNotNullParameter(uniffiForeignFutureStructI64, "other");
        this.returnValue = uniffiForeignFutureStructI64.returnValue;
        this.callStatus = uniffiForeignFutureStructI64.callStatus;
    }

    public UniffiForeignFutureStructI64() {
        // The int 0 widens to the long 0 that is passed on, and mask 3 then replaces both
        // arguments with defaults anyway.
        this(0, null, 3, null);
    }

    public UniffiForeignFutureStructI64(long j, @NonNull UniffiRustCallStatus.ByValue byValue) {
        Intrinsics.checkNotNullParameter(byValue, "callStatus");
        this.returnValue = j;
        this.callStatus = byValue;
    }

    public /* synthetic */ UniffiForeignFutureStructI64(long j, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 chooses 0 over j, and bit 2 chooses a new status over byValue. Mask 1 would keep
        // byValue but zero the result.
        this((i & 1) != 0 ? 0 : j, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructI64 implements Structure.ByValue {
        public UniffiByValue() {
            this(0, null, 3, null);
        }

        public UniffiByValue(long j, @NonNull UniffiRustCallStatus.ByValue byValue) {
            super(j, byValue);
        }

        public /* synthetic */ UniffiByValue(long j, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? 0 : j, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
        }
    }
}
