/*
 * JNA structure carrying an int result and the call's UniffiRustCallStatus in that order; its
 * UniffiByValue subclass is the argument of UniffiForeignFutureCompleteI32.callback. The
 * two-argument constructor sets both fields directly, and the others route to it with 0, a new
 * status, or per-bit defaults. uniffiSetValue overwrites this instance from another.
 */
package com.zalvotec.core.uniffi.common;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import androidx.annotation.NonNull;

/**
 * 用于Int类型的foreign future结构体
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructI32 extends Structure {
    @FieldAnnotation
    public int returnValue;
    @NonNull
    @FieldAnnotation
    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructI32() {

        // A new status for each default instance keeps default instances from sharing a status
        // object.
        this(0, new UniffiRustCallStatus.ByValue());
    }

    // 按 mask 位使用默认值
    public UniffiForeignFutureStructI32(int returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
        // Mask 3 ignores both arguments and gives 0 with a new status; mask 0 uses returnValue and
        // callStatus as passed.
        this((mask & 1) != 0 ? 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }
    
    public UniffiForeignFutureStructI32(int returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
        super();
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    
    /**
     * 设置此UniffiForeignFutureStructI32的值
     * @param other 要复制值的UniffiForeignFutureStructI32
     */
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructI32 other) {
        returnValue = other.returnValue;
        // Only the reference moves, so the status object becomes shared between the two
        // structures.
        callStatus = other.callStatus;
    }

    
    /**
     * UniffiByValue接口的实现类，用于直接传递给Rust
     */
    public static final class UniffiByValue extends UniffiForeignFutureStructI32 implements ByValue {
        /**
         * 构造函数，使用默认值
         */
        public UniffiByValue() {
            this(0, new UniffiRustCallStatus.ByValue());
        }

        // 按 mask 位使用默认值
        public UniffiByValue(int returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
            // Mask 2 with returnValue 42 keeps 42 and substitutes a new status.
            this((mask & 1) != 0 ? 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }
        
        /**
         * 构造函数，使用指定的返回值和调用状态
         * 
         * @param returnValue 返回值
         * @param callStatus 调用状态
         */
        public UniffiByValue(int returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
        }
    }

}
