/*
 * Pairs a float result with a call status in a native struct. The struct is laid out as
 * returnValue then callStatus, and a subclass lets it be passed by value through JNA. Every
 * constructor ends in the two-argument one, which rejects a null callStatus. The mask constructors
 * fill in defaults before that check, so the no-argument forms give 0.0f and a fresh call status.
 * uniffiSetValue overwrites both fields from another instance.
 */
package com.zalvotec.sdk.uniffi.persistence;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * JNA builds the native memory layout from this list, so it must name every field exactly and in
 * native order.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructF32 extends Structure {

    @FieldAnnotation
    public float returnValue;
    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    /**
     * UniffiByValue 继承自 UniffiForeignFutureStructF32 并实现 ByValue 接口
     */
    public static final class UniffiByValue extends UniffiForeignFutureStructF32 implements Structure.ByValue {
        /**
         * 默认按值构造函数
         */
        public UniffiByValue() {
            this(0.0f, null, 3, null);
        }

        /**
         * 带参数的构造函数
         */
        public UniffiByValue(float returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // The nested constructors use the same mask rule as the outer ones and end in the
            // outer checking constructor through super.
            this((mask & 1) != 0 ? 0.0f : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }

        /**
         * 实际的构造函数
         */
        public UniffiByValue(float returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
        }
    }

    /**
     * 默认构造函数
     */
    public UniffiForeignFutureStructF32() {
        this(0.0f, null, 3, null);
    }

    /**
     * 带参数的构造函数
     */
    public UniffiForeignFutureStructF32(float returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 3 gives 0.0f and a new call status. Mask 2 with 1.5f keeps 1.5f and
        // replaces callStatus. Mask 0 passes both arguments through, so a null callStatus then
        // throws below.
        this((mask & 1) != 0 ? 0.0f : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    /**
     * 实际的构造函数
     */
    public UniffiForeignFutureStructF32(float returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
        // A null callStatus throws here, before either field is set.
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    /**
     * Set the value of this object from another struct
     */
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructF32 other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.returnValue = other.returnValue;
        // This assigns the reference, so afterwards both instances share one call-status object.
        this.callStatus = other.callStatus;
    }
}
