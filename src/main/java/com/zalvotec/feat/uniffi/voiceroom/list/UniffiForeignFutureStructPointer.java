package com.zalvotec.feat.uniffi.voiceroom.list;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * JNA lays the fields out in this order in native memory, so the order must match the native
 * struct: pointer first, then status.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructPointer extends Structure {

    @FieldAnnotation
    @NonNull
    public Pointer returnValue;

    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructPointer() {
        // Mask 3 replaces both null arguments: returnValue becomes Pointer.NULL and callStatus a
        // fresh status.
        this(null, null, 3, null);
    }

    public UniffiForeignFutureStructPointer(
            @NonNull Pointer returnValue,
            @NonNull UniffiRustCallStatus.ByValue callStatus
    ) {
        super();
        // Only callStatus is checked; returnValue may be Pointer.NULL, which is a Java null.
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    public static final class UniffiByValue
            extends UniffiForeignFutureStructPointer
            implements Structure.ByValue {
        public UniffiByValue() {
            this(null, null, 3, null);
        }

        // Uses the default for every argument whose bit is set in mask.
        public UniffiByValue(
                Pointer returnValue,
                UniffiRustCallStatus.ByValue callStatus,
                int mask,
                DefaultConstructorMarker marker
        ) {
            // Bit 1 selects Pointer.NULL for returnValue and bit 2 a new call status; with mask 0
            // callStatus must be non-null or the target constructor throws.
            this(
                    ((mask & 1) != 0) ? Pointer.NULL : returnValue,
                    ((mask & 2) != 0) ? new UniffiRustCallStatus.ByValue() : callStatus
            );
        }

        public UniffiByValue(
                @NonNull Pointer returnValue,
                @NonNull UniffiRustCallStatus.ByValue callStatus
        ) {
            // The superclass already checks callStatus; this check repeats it after the
            // fields are set.
            super(returnValue, callStatus);
            Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        }
    }

    // Copies both references from other; neither the pointer nor the status is duplicated.
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructPointer other) {
        Intrinsics.checkNotNullParameter(other, "other");
        returnValue = other.returnValue;
        callStatus = other.callStatus;
    }

    // Uses the default for every argument whose bit is set in mask.
    public UniffiForeignFutureStructPointer(
            Pointer returnValue,
            UniffiRustCallStatus.ByValue callStatus,
            int mask,
            DefaultConstructorMarker marker
    ) {

        // With mask 3 the null callStatus from the no-arg constructor never reaches the null check
        // in the target constructor.
        this(
                ((mask & 1) != 0) ? Pointer.NULL : returnValue,
                ((mask & 2) != 0) ? new UniffiRustCallStatus.ByValue() : callStatus
        );
    }
}
