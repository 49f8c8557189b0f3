/*
 * JNA structure that pairs an int returnValue with a by-value UniffiRustCallStatus, laid out in
 * that order; UniffiByValue is its by-value variant. Both no-argument constructors start from 0
 * and a new status object. uniffiSetValue copies both fields, so the two instances then share one
 * status object.
 */
package com.zalvotec.core.uniffi.user;

import com.sun.jna.Structure;

import unnamed.FieldAnnotation;
import androidx.annotation.NonNull;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructI32 extends Structure {
    /**
     * UniffiByValue: 给 Rust 端按值传参用.
     */
    public static final class UniffiByValue extends UniffiForeignFutureStructI32 implements Structure.ByValue {
        public UniffiByValue(int returnValue,
                             @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
        }

        public UniffiByValue() {
            this(0, new UniffiRustCallStatus.ByValue());
        }
    }

    @FieldAnnotation
    public int returnValue;

    // Embedded by value, so the status fields sit inside this structure's memory right after
    // returnValue instead of behind a pointer.
    @FieldAnnotation
    public @NonNull UniffiRustCallStatus.ByValue callStatus;

    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructI32 other) {
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    public UniffiForeignFutureStructI32(
            int returnValue,
            @NonNull UniffiRustCallStatus.ByValue callStatus
    ) {
        super();
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    public UniffiForeignFutureStructI32() {
        this(0, new UniffiRustCallStatus.ByValue());
    }
}
