/*
 * JNA structure that pairs a double returnValue with a by-value UniffiRustCallStatus, laid out in
 * that order; UniffiByValue is its by-value variant. Both no-argument constructors start from 0.0
 * and a new status object. uniffiSetValue copies both fields, so the two instances then share one
 * status object.
 */
package com.zalvotec.core.uniffi.user;

import com.sun.jna.Structure;

import unnamed.FieldAnnotation;
import androidx.annotation.NonNull;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructF64 extends Structure {
    /**
     * UniffiByValue: 给 Rust 端按值传参用.
     */
    public static final class UniffiByValue extends UniffiForeignFutureStructF64 implements Structure.ByValue {
        public UniffiByValue(double returnValue,
                             @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
        }

        public UniffiByValue() {
            this(0.0, new UniffiRustCallStatus.ByValue());
        }
    }

    @FieldAnnotation
    public double returnValue;

    // Embedded by value, so the status fields sit inside this structure's memory right after
    // returnValue instead of behind a pointer.
    @FieldAnnotation
    public @NonNull UniffiRustCallStatus.ByValue callStatus;

    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructF64 other) {
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    public UniffiForeignFutureStructF64(
            double returnValue,
            @NonNull UniffiRustCallStatus.ByValue callStatus
    ) {
        super();
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    public UniffiForeignFutureStructF64() {
        this(0.0, new UniffiRustCallStatus.ByValue());
    }
}
