/*
 * Mirrors a native struct holding only a call status, for futures that return nothing;
 * construction, copying and the by-value variant follow the same pattern as the value-carrying
 * future structs.
 */
package com.zalvotec.sdk.uniffi.persistence;

import com.sun.jna.Structure;

import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;

@Structure.FieldOrder({"callStatus"})
public class UniffiForeignFutureStructVoid extends Structure {
    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructVoid() {
        // Mask 1 swaps the null argument for a new status, so this form never fails the null
        // check.
        this(null, 1, null);
    }

    // A set bit 1 in mask replaces the argument with a fresh call status
    public UniffiForeignFutureStructVoid(UniffiRustCallStatus.ByValue byValue, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // With mask 0 the given status is kept, and a null one fails the check in the next
        // constructor.
        this((mask & 1) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
    }

    public UniffiForeignFutureStructVoid(@NonNull UniffiRustCallStatus.ByValue callStatus) {
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        this.callStatus = callStatus;
    }

    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructVoid other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // The status object itself is shared, not copied.
        this.callStatus = other.callStatus;
    }

    // Passed by value in native calls, not by pointer.
    public static final class UniffiByValue extends UniffiForeignFutureStructVoid implements Structure.ByValue {
        public UniffiByValue() {
            this(null, 1, null);
        }

        public UniffiByValue(UniffiRustCallStatus.ByValue byValue, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
        }

        public UniffiByValue(@NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(callStatus);
        }
    }
}
