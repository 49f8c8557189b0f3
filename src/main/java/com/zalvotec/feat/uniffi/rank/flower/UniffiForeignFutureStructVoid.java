/*
 * Mirrors a native struct that holds only a call status, for native results that carry no value.
 * Like the valued variants, it can be built directly, built through a mask constructor that
 * supplies a default status, or overwritten through uniffiSetValue. UniffiByValue is the form
 * passed by value across the native boundary.
 */
package com.zalvotec.feat.uniffi.rank.flower;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

@Structure.FieldOrder({"callStatus"})
public class UniffiForeignFutureStructVoid extends Structure {
    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructVoid() {
        // Mask 1 is the only default bit here, so the null argument is replaced by a new status
        // object.
        this(null, 1, null);
    }

    // Bit 1 of mask marks callStatus as taking its default value.
    public UniffiForeignFutureStructVoid(UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
        // With mask 0 the passed status is used as given, so a null status then fails the check in
        // the one-argument constructor.
        this((mask & 1) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public UniffiForeignFutureStructVoid(@NonNull UniffiRustCallStatus.ByValue callStatus) {
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        this.callStatus = callStatus;
    }

    // Copies only the reference, so both structs share one status afterwards.
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructVoid other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.callStatus = other.callStatus;
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructVoid implements Structure.ByValue {
        public UniffiByValue() {
            this(null, 1, null);
        }

        public UniffiByValue(UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
            // Resolves to the one-argument UniffiByValue constructor, keeping the same default
            // rule as the outer class.
            this((mask & 1) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }

        public UniffiByValue(@NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(callStatus);
            Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        }
    }
}
