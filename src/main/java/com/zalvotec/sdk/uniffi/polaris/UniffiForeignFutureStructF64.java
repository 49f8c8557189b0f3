/*
 * Maps, for JNA, a native struct of a double returnValue then a UniffiRustCallStatus.ByValue. The
 * mask constructor fills defaults before delegating to the two-argument constructor, which
 * null-checks callStatus. uniffiSetValue copies both fields in from another instance, and
 * UniffiByValue is the by-value variant.
 */
package com.zalvotec.sdk.uniffi.polaris;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * The listed order fixes the native field order; changing it changes the layout JNA reads and
 * writes.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructF64 extends Structure {
    @FieldAnnotation
    public double returnValue;
    @NonNull
    @FieldAnnotation
    public UniffiRustCallStatus.ByValue callStatus;

    // Mask 3 selects both defaults, giving returnValue 0.0 and a fresh callStatus.
    public UniffiForeignFutureStructF64() {
        this(0D, null, 3, null);
    }

    public UniffiForeignFutureStructF64(double returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
        super();
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    // With i = 1 only d is replaced by 0.0, so a null byValue still reaches the not-null check and
    // fails.
    public UniffiForeignFutureStructF64(double d, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? 0.0d : d, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
    }

    // This does not copy callStatus; both instances share one status object afterwards.
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructF64 other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    // JNA passes instances of this subclass inline by value rather than by reference.
    public static final class UniffiByValue extends UniffiForeignFutureStructF64 implements Structure.ByValue {
        public UniffiByValue() {
            this(0D, null, 3, null);
        }

        /**
         * callStatus is checked twice, once in the superclass constructor and once here; an
         * exception is thrown before the second check if it is null.
         */
        public UniffiByValue(double returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
            Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        }

        public UniffiByValue(double d, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? 0.0d : d, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
        }
    }
}
