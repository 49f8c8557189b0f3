/*
 * Maps a native struct holding a long result followed by a call status, for use through JNA. The
 * outer class and its nested UniffiByValue share fields and constructors, and the nested type is
 * passed by value rather than by pointer. Each no-argument constructor goes through the masked
 * one, so callStatus starts as a new status object instead of null.
 */
package com.zalvotec.core.uniffi.common;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import androidx.annotation.NonNull;

/**
 * JNA lays the fields out in this order, so the names must match the fields and the order must
 * match the native struct.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructI64 extends Structure {
    @FieldAnnotation
    public long returnValue;
    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructI64() {
        // Mask 3 is binary 11, so returnValue becomes 0 and the null callStatus is replaced by a
        // new status object.
        this(0, null, 3, null);
    }

    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructI64 other) {
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    public UniffiForeignFutureStructI64(long returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
        super();
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructI64 implements Structure.ByValue {
        public UniffiByValue(long returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
        }

        public UniffiByValue() {
            this(0, null, 3, null);
        }

        // Each set bit of mask replaces the matching argument with its default.
        public UniffiByValue(long returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }
    }

    // Each set bit of mask replaces the matching argument with its default.
    public UniffiForeignFutureStructI64(long returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }
}
