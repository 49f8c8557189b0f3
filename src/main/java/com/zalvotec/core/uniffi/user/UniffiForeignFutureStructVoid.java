/*
 * Wraps a lone call status in a JNA structure, for native calls that return no value. The
 * one-argument constructor rejects a null status, and the other constructors reach it, with mask
 * bit 0 choosing a new status instead. The nested subclass is the by-value form, and the set-value
 * method takes over another instance's status.
 */
package com.zalvotec.core.uniffi.user;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * The single name must match the public field, or JNA cannot build the layout.
 */
@Structure.FieldOrder({"callStatus"})
public class UniffiForeignFutureStructVoid extends Structure {
    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;


    public UniffiForeignFutureStructVoid() {
        // Mask 1 sets bit 0, so a new status replaces the null argument.
        this((UniffiRustCallStatus.ByValue) null, 1, (DefaultConstructorMarker) null);
    }


    // A set bit 0 in mask replaces the argument with its default value.
    public UniffiForeignFutureStructVoid(UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
        // With mask 0 the given status passes through, and a null one then fails the check below.
        this((mask & 1) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public UniffiForeignFutureStructVoid(@NonNull UniffiRustCallStatus.ByValue callStatus) {
        // A null status throws here, so it never reaches the struct.
        super();
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");

        this.callStatus = callStatus;
    }

    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructVoid other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Only the reference is copied, so both structs share one status object.
        this.callStatus = other.callStatus;
    }



    // Implementing Structure.ByValue lets JNA pass the status struct itself rather than its
    // address.
    public static final class UniffiByValue extends UniffiForeignFutureStructVoid implements Structure.ByValue {


        public UniffiByValue() {
            this((UniffiRustCallStatus.ByValue) null, 1, (DefaultConstructorMarker) null);
        }


        // A set bit 0 in mask replaces the argument with its default value.
        public UniffiByValue(UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }


        public UniffiByValue(@NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(callStatus);
            Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        }
    }


}
