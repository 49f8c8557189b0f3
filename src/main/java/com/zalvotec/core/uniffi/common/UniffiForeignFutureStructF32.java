/*
 * JNA structure that carries a float result together with the UniffiRustCallStatus of the call, in
 * the order returnValue then callStatus. UniffiByValue is the form that
 * UniffiForeignFutureCompleteF32.callback receives. The mask constructors apply defaults per bit,
 * and uniffiSetValue copies both fields from another instance.
 */
package com.zalvotec.core.uniffi.common;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import androidx.annotation.NonNull;

/**
 * 用于Float类型的foreign future结构体
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructF32 extends Structure {
    @FieldAnnotation
    public float returnValue;
    
    // A ByValue status field is embedded inline after the float rather than held as a pointer.
    @NonNull
    @FieldAnnotation
    public UniffiRustCallStatus.ByValue callStatus;

    
    public UniffiForeignFutureStructF32() {
        // Each default instance gets its own new status object, so two default instances never
        // share one.
        this(0f, new UniffiRustCallStatus.ByValue());
    }

    // 按 mask 位使用默认值
    public UniffiForeignFutureStructF32(float returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
        // Bit 1 forces returnValue to 0f and bit 2 swaps in a new status; mask 1 with 2.5f gives
        // 0f and keeps the given status.
        this((mask & 1) != 0 ? 0f : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }
    
    public UniffiForeignFutureStructF32(float returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
        super();
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }
    
    /**
     * 设置此UniffiForeignFutureStructF32的值
     * @param other 要复制值的UniffiForeignFutureStructF32
     */
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructF32 other) {
        returnValue = other.returnValue;
        // Assigns the reference, so both structures share one status object afterwards.
        callStatus = other.callStatus;
    }

    
    /**
     * UniffiByValue接口的实现类，用于直接传递给Rust
     */
    public static final class UniffiByValue extends UniffiForeignFutureStructF32 implements ByValue {
        /**
         * 构造函数，使用默认值
         */
        public UniffiByValue() {
            this(0f, new UniffiRustCallStatus.ByValue());
        }

        // 按 mask 位使用默认值
        public UniffiByValue(float returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? 0f : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }
        
        /**
         * 构造函数，使用指定的返回值和调用状态
         * 
         * @param returnValue 返回值
         * @param callStatus 调用状态
         */
        public UniffiByValue(float returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
        }
    }

}
