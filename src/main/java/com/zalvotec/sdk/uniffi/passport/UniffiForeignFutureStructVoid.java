/*
 * Carries the completion of a foreign future that returns nothing, as a JNA structure holding only
 * a call status. Constructors take the status or a one-bit mask that substitutes a fresh one.
 * uniffiSetValue copies another instance's status in, and the nested subclass is the by-value
 * form.
 */
package com.zalvotec.sdk.uniffi.passport;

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
        // Mask 1 sets the only bit, so the null is discarded and a new status object is used.
        this((UniffiRustCallStatus.ByValue) null, 1, (DefaultConstructorMarker) null);
    }

    public UniffiForeignFutureStructVoid(@NonNull UniffiRustCallStatus.ByValue callStatus) {
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        this.callStatus = callStatus;
    }

    // Bit 1 of the mask selects a fresh default call status.
    public UniffiForeignFutureStructVoid(UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
    }

    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructVoid other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Assigns the reference, so both structures then share the same status object.
        this.callStatus = other.callStatus;
    }

    // Structure.ByValue makes JNA pass this type as an inline struct.
    public static final class UniffiByValue extends UniffiForeignFutureStructVoid implements Structure.ByValue {
        public UniffiByValue() {
            this((UniffiRustCallStatus.ByValue) null, 1, (DefaultConstructorMarker) null);
        }

        public UniffiByValue(@NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(callStatus);
        }

        public UniffiByValue(UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
        }
    }
}
