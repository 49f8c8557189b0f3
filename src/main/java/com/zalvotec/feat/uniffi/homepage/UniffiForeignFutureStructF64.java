/*
 * Holds a double result beside a call status in one native record that JNA reads and writes. The
 * field order annotation fixes the native layout as returnValue, then callStatus. The nested
 * by-value subclass tells JNA to pass the record itself rather than a pointer to it. Every
 * constructor path ends in the two-argument constructor, which throws on a null status.
 */
package com.zalvotec.feat.uniffi.homepage;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructF64 extends Structure {
    @FieldAnnotation
    public double returnValue;
    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    // Overwrites both fields from other. callStatus is assigned by reference, so both records then
    // hold the same status object.
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructF64 uniffiForeignFutureStructF64) {
        Intrinsics.checkNotNullParameter(uniffiForeignFutureStructF64, "other");
        this.returnValue = uniffiForeignFutureStructF64.returnValue;
        this.callStatus = uniffiForeignFutureStructF64.callStatus;
    }

    public UniffiForeignFutureStructF64() {
        this(0.0d, null, 3, null);
    }

    public UniffiForeignFutureStructF64(double d, @NonNull UniffiRustCallStatus.ByValue byValue) {
        Intrinsics.checkNotNullParameter(byValue, "callStatus");
        this.returnValue = d;
        this.callStatus = byValue;
    }

    public /* synthetic */ UniffiForeignFutureStructF64(double d, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // The no-argument constructors pass mask 3, so (3 & 1) and (3 & 2) are both nonzero. That
        // gives 0.0 and a new status, so the null placeholder never reaches the check.
        this((i & 1) != 0 ? 0.0d : d, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructF64 implements Structure.ByValue {
        public UniffiByValue() {
            this(0.0d, null, 3, null);
        }

        public UniffiByValue(double d, @NonNull UniffiRustCallStatus.ByValue byValue) {
            super(d, byValue);
        }

        public /* synthetic */ UniffiByValue(double d, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? 0.0d : d, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
        }
    }
}
