/*
 * Carries a 64-bit long result together with a call status as a JNA structure, laid out with the
 * long first and the status second. The masked constructor fills in defaults for the flagged
 * arguments and then calls the two-argument constructor, which rejects a null status.
 * UniffiByValue has the same fields but is marked so that JNA passes it by value instead of by
 * pointer.
 */
package com.zalvotec.sdk.uniffi.secretk;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructU64 extends Structure {

    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    // A Java long is signed, so the all-ones 64-bit pattern reads here as -1.
    @FieldAnnotation
    public long returnValue;

    // Mask 3 sets both bits, which gives 0L and a new status, so the null passed here never
    // reaches the status check.
    public UniffiForeignFutureStructU64() {
        this(0L, null, 3, null);
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructU64 implements Structure.ByValue {
        public UniffiByValue() {
            this(0L, null, 3, null);
        }

        public UniffiByValue(long returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
        }

        public UniffiByValue(long returnValue, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? 0L : returnValue, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
        }
    }

    public UniffiForeignFutureStructU64(long returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    // Each set bit of i replaces the matching argument with its default value.
    public UniffiForeignFutureStructU64(long returnValue, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // With mask 2, returnValue is kept and only the status is replaced by a new one.
        this((i & 1) != 0 ? 0L : returnValue, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
    }

    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructU64 other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.returnValue = other.returnValue;
        // other's status object is shared, not copied, and no write() is called here.
        this.callStatus = other.callStatus;
    }
}
