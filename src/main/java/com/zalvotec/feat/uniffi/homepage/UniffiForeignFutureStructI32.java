/*
 * Carries an int result and a call status as one native record for JNA, laid out in the annotated
 * order. The copy method moves both fields across from another record. The by-value subclass makes
 * JNA pass the record's contents instead of its address. Defaults are 0 and a newly built status.
 */
package com.zalvotec.feat.uniffi.homepage;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructI32 extends Structure {
    @FieldAnnotation
    public int returnValue;
    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    // The other record must be non-null. The check throws before either field changes, so a failed
    // call leaves this record as it was.
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructI32 uniffiForeignFutureStructI32) {
        Intrinsics.checkNotNullParameter(uniffiForeignFutureStructI32, "other");
        this.returnValue = uniffiForeignFutureStructI32.returnValue;
        this.callStatus = uniffiForeignFutureStructI32.callStatus;
    }

    public UniffiForeignFutureStructI32() {
        this(0, null, 3, null);
    }

    public UniffiForeignFutureStructI32(int i, @NonNull UniffiRustCallStatus.ByValue byValue) {
        Intrinsics.checkNotNullParameter(byValue, "callStatus");
        this.returnValue = i;
        this.callStatus = byValue;
    }

    public /* synthetic */ UniffiForeignFutureStructI32(int i, UniffiRustCallStatus.ByValue byValue, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this((i2 & 1) != 0 ? 0 : i, (i2 & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
    }

    // Builds through its own constructors and then the parent's two-argument one, so it gets the
    // same defaults and the same null check.
    public static final class UniffiByValue extends UniffiForeignFutureStructI32 implements Structure.ByValue {
        public UniffiByValue() {
            this(0, null, 3, null);
        }

        public UniffiByValue(int i, @NonNull UniffiRustCallStatus.ByValue byValue) {
            super(i, byValue);
        }

        public /* synthetic */ UniffiByValue(int i, UniffiRustCallStatus.ByValue byValue, int i2, DefaultConstructorMarker defaultConstructorMarker) {
            this((i2 & 1) != 0 ? 0 : i, (i2 & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
        }
    }
}
