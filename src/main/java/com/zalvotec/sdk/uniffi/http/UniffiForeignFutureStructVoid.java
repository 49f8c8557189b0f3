/*
 * JNA structure for a native record that carries only a UniffiRustCallStatus and no result value.
 * It is passed by reference as this class or by value as the nested UniffiByValue. Constructors
 * end in the one-argument form, which rejects null, and the no-argument ones reach it through the
 * mask constructor.
 */
package com.zalvotec.sdk.uniffi.http;

import com.sun.jna.Structure;

import unnamed.FieldAnnotation;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * With one field, the struct's native layout is just the status record.
 */
@Structure.FieldOrder("callStatus")
public class UniffiForeignFutureStructVoid extends Structure {

    @NonNull
    @FieldAnnotation
    public UniffiRustCallStatus.ByValue callStatus;

    public static final class UniffiByValue extends UniffiForeignFutureStructVoid implements Structure.ByValue {
        public UniffiByValue(@NonNull UniffiRustCallStatus.ByValue byValue) {
            super(byValue);
            Intrinsics.checkNotNullParameter(byValue, "callStatus");
        }

        /**
         * Only bit 1 of i is used: when set it swaps byValue for a new status, which is why the
         * no-argument constructor passes 1 with a null.
         */
        public UniffiByValue(UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
        }

        public UniffiByValue() {
            this(null, 1, null);
        }
    }

    public UniffiForeignFutureStructVoid(@NonNull UniffiRustCallStatus.ByValue byValue) {
        Intrinsics.checkNotNullParameter(byValue, "callStatus");
        this.callStatus = byValue;
    }

    /**
     * Copies the reference, so afterwards both instances share one status object.
     */
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructVoid uniffiForeignFutureStructVoid) {
        Intrinsics.checkNotNullParameter(uniffiForeignFutureStructVoid, "other");
        this.callStatus = uniffiForeignFutureStructVoid.callStatus;
    }

    public UniffiForeignFutureStructVoid(UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
    }

    public UniffiForeignFutureStructVoid() {
        this(null, 1, null);
    }
}
