/*
 * Pairs a byte result with a call status in a JNA structure laid out as returnValue then
 * callStatus, the same layout as UniffiForeignFutureStructI8. Defaults come from the mask
 * constructors, and construction ends in the two-argument constructor, which throws on a null
 * status. UniffiByValue has JNA pass the struct by value, and the setter copies both fields from
 * another instance.
 */
package com.zalvotec.feat.uniffi.voiceroom.list;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * This order fixes the native layout, with the byte placed before the embedded status.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructU8 extends Structure {

    // A Java byte is signed, so this holds the raw 8 bits and leaves any unsigned reading to the
    // caller.
    @FieldAnnotation
    public byte returnValue;

    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructU8() {
        // Mask 3 yields returnValue 0 and a new call status in place of the null.
        this((byte) 0, null, 3, null);
    }

    public UniffiForeignFutureStructU8(
            byte returnValue,
            @NonNull UniffiRustCallStatus.ByValue callStatus
    ) {
        super();
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    public static final class UniffiByValue
            extends UniffiForeignFutureStructU8
            implements Structure.ByValue {
        public UniffiByValue() {
            this((byte) 0, null, 3, null);
        }

        // Uses the default for every argument whose bit is set in mask.
        public UniffiByValue(
                byte returnValue,
                UniffiRustCallStatus.ByValue callStatus,
                int mask,
                DefaultConstructorMarker marker
        ) {
            // Example: mask 2 with returnValue 4 keeps 4 and creates a new call status.
            this(
                    ((mask & 1) != 0) ? (byte) 0 : returnValue,
                    ((mask & 2) != 0) ? new UniffiRustCallStatus.ByValue() : callStatus
            );
        }

        public UniffiByValue(
                byte returnValue,
                @NonNull UniffiRustCallStatus.ByValue callStatus
        ) {
            super(returnValue, callStatus);
            Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        }
    }

    // Assigns references only, so callStatus is then shared with other.
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructU8 other) {
        Intrinsics.checkNotNullParameter(other, "other");
        returnValue = other.returnValue;
        callStatus = other.callStatus;
    }

    // Uses the default for every argument whose bit is set in mask.
    public UniffiForeignFutureStructU8(
            byte returnValue,
            UniffiRustCallStatus.ByValue callStatus,
            int mask,
            DefaultConstructorMarker marker
    ) {

        this(
                ((mask & 1) != 0) ? (byte) 0 : returnValue,
                ((mask & 2) != 0) ? new UniffiRustCallStatus.ByValue() : callStatus
        );
    }
}
