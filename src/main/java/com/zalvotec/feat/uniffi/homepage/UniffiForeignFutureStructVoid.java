/*
 * Carries only a call status in a JNA record. There is no result field, so callStatus makes up the
 * whole native layout. The mask constructor uses a single bit because there is only one argument
 * to default. The by-value subclass lets JNA pass the record itself.
 */
package com.zalvotec.feat.uniffi.homepage;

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

    // Copies only the status reference, because there is no result to move.
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructVoid uniffiForeignFutureStructVoid) {
        Intrinsics.checkNotNullParameter(uniffiForeignFutureStructVoid, "other");
        this.callStatus = uniffiForeignFutureStructVoid.callStatus;
    }

    public UniffiForeignFutureStructVoid() {
        // Mask 1 sets the only default bit, so (1 & 1) replaces the null placeholder with a new
        // status before the check runs.
        this((UniffiRustCallStatus.ByValue) null, 1, (DefaultConstructorMarker) null);
    }

    public UniffiForeignFutureStructVoid(@NonNull UniffiRustCallStatus.ByValue byValue) {
        Intrinsics.checkNotNullParameter(byValue, "callStatus");
        this.callStatus = byValue;
    }

    public /* synthetic */ UniffiForeignFutureStructVoid(UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructVoid implements Structure.ByValue {
        public UniffiByValue() {
            this((UniffiRustCallStatus.ByValue) null, 1, (DefaultConstructorMarker) null);
        }

        /**
         * Forwards to the parent, which holds the null check.
         */
        public UniffiByValue(@NonNull UniffiRustCallStatus.ByValue byValue) {
            super(byValue);
        }

        public /* synthetic */ UniffiByValue(UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
        }
    }
}
