/*
 * Holds a long result with a call status in one JNA record, laid out as the annotation lists. The
 * copy method replaces both fields from another record. Constructors fill in defaults through a
 * bitmask before reaching the two-argument constructor, which checks the status for null. The
 * nested by-value subclass is the form JNA passes as the record itself.
 */
package com.zalvotec.feat.uniffi.homepage;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructU64 extends Structure {
    @FieldAnnotation
    public long returnValue;
    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructU64 uniffiForeignFutureStructU64) {
        Intrinsics.checkNotNullParameter(uniffiForeignFutureStructU64, "other");
        this.returnValue = uniffiForeignFutureStructU64.returnValue;
        this.callStatus = uniffiForeignFutureStructU64.callStatus;
    }

    public UniffiForeignFutureStructU64() {
        this(0, null, 3, null);
    }

    // A long cannot be null, so only the status is checked, and a null status throws out of the
    // constructor.
    public UniffiForeignFutureStructU64(long j, @NonNull UniffiRustCallStatus.ByValue byValue) {
        Intrinsics.checkNotNullParameter(byValue, "callStatus");
        this.returnValue = j;
        this.callStatus = byValue;
    }

    public /* synthetic */ UniffiForeignFutureStructU64(long j, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // With mask 2, (2 & 1) is 0, so j is kept, and (2 & 2) is 2, so a new status replaces
        // byValue.
        this((i & 1) != 0 ? 0 : j, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructU64 implements Structure.ByValue {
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
