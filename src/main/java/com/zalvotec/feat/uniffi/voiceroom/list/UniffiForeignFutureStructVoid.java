/*
 * Holds only a call status in a JNA structure and carries no return value. The single mask bit
 * decides whether a new call status replaces the given one before the checked one-argument
 * constructor runs. UniffiByValue lets JNA pass the struct by value, and the setter copies the
 * status reference from another instance.
 */
package com.zalvotec.feat.uniffi.voiceroom.list;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * The layout has a single field, so this struct's native form is just the embedded call status.
 */
@Structure.FieldOrder({"callStatus"})
public class UniffiForeignFutureStructVoid extends Structure {

    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructVoid() {
        // Mask 1 is the only bit here and replaces the null argument with a new call status.
        this(null, 1, null);
    }

    public UniffiForeignFutureStructVoid(@NonNull UniffiRustCallStatus.ByValue callStatus) {
        super();
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        this.callStatus = callStatus;
    }

    public static final class UniffiByValue
            extends UniffiForeignFutureStructVoid
            implements Structure.ByValue {
        public UniffiByValue() {
            this(null, 1, null);
        }

        // Uses the default for every argument whose bit is set in mask.
        public UniffiByValue(
                UniffiRustCallStatus.ByValue callStatus,
                int mask,
                DefaultConstructorMarker marker
        ) {
            // Example: mask 0 passes callStatus through, so a null one reaches the super
            // constructor's check and throws.
            this(((mask & 1) != 0) ? new UniffiRustCallStatus.ByValue() : callStatus);
        }

        public UniffiByValue(@NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(callStatus);
            // The superclass has already rejected null, so this check cannot fail.
            Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        }
    }

    // After the copy, both structs refer to the same status object, and no write() to native
    // memory is made.
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructVoid other) {
        Intrinsics.checkNotNullParameter(other, "other");
        callStatus = other.callStatus;
    }

    // Uses the default for every argument whose bit is set in mask.
    public UniffiForeignFutureStructVoid(
            UniffiRustCallStatus.ByValue callStatus,
            int mask,
            DefaultConstructorMarker marker
    ) {

        this(((mask & 1) != 0) ? new UniffiRustCallStatus.ByValue() : callStatus);
    }
}
