/*
 * Carries the outcome of an asynchronous foreign call that returns nothing, so the JNA structure
 * holds only a call status. UniffiByValue is the form JNA passes by value, and every constructor
 * ends in the one-argument constructor, which throws on a null status.
 */
package com.zalvotec.feat.uniffi.settings;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * With a single field, the structure's native layout is just that of the status structure.
 */
@Structure.FieldOrder({"callStatus"})
public class UniffiForeignFutureStructVoid extends Structure {

    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    public static final class UniffiByValue extends UniffiForeignFutureStructVoid implements Structure.ByValue {
        public UniffiByValue() {
            this(null, 1, null);
        }

        public UniffiByValue(UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }

        public UniffiByValue(@NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(callStatus);
        }
    }

    public UniffiForeignFutureStructVoid() {
        this(null, 1, null);
    }

    // A set bit 1 in mask replaces callStatus with its default value.
    public UniffiForeignFutureStructVoid(UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
        // Example: both no-argument constructors pass null with mask 1, so the bit is set and a
        // new default status is used instead of the null.
        this((mask & 1) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public UniffiForeignFutureStructVoid(@NonNull UniffiRustCallStatus.ByValue callStatus) {
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        this.callStatus = callStatus;
    }

    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructVoid other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // The status is shared by reference with other, not duplicated.
        this.callStatus = other.callStatus;
    }
}
