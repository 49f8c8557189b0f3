/*
 * Pairs a long result with a call status as a JNA structure laid out in field order. Construction
 * always ends in the two-argument constructor, which throws on a null status; the mask constructor
 * picks 0 or a new status for skipped arguments. The nested subclass is the by-value form, and the
 * set-value method copies the fields of another instance into this one.
 */
package com.zalvotec.core.uniffi.user;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructU64 extends Structure {
    // A Java long spans eight bytes, so JNA gives this field an eight-byte slot before the status.
    @FieldAnnotation
    public long returnValue;
    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;


    public UniffiForeignFutureStructU64() {
     // Mask 3 sets both bits, replacing the result with 0L and the null status with a new object.
     this( 0L, (UniffiRustCallStatus.ByValue) null, 3, (DefaultConstructorMarker) null);
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public UniffiForeignFutureStructU64(long returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 keeps the given long but discards the given status for a new one.
        this((mask & 1) != 0 ? 0L : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public UniffiForeignFutureStructU64(long returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
        super();
        // A null status stops construction here, leaving the fields unset.
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        this.returnValue = returnValue;
        this.callStatus = callStatus;

       }

    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructU64 other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.returnValue = other.returnValue;
        // The status is shared, not duplicated, after this assignment.
        this.callStatus = other.callStatus;
    }



    // Marked Structure.ByValue, so JNA passes these eight-byte and status fields directly.
    public static final class UniffiByValue extends UniffiForeignFutureStructU64 implements Structure.ByValue {

        public UniffiByValue() {
            this(0L, (UniffiRustCallStatus.ByValue) null, 3, (DefaultConstructorMarker) null);
        }
        // Each set bit in mask replaces the matching argument with its default value.
        public UniffiByValue(long returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? 0L : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }

        public UniffiByValue(long returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
            Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        }
    }



}
