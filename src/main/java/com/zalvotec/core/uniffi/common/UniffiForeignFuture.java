/*
 * JNA structure that pairs a long handle with a UniffiForeignFutureFree callback, in that field
 * order. The mask constructors fill in defaults bit by bit, and UniffiByValue is the form passed
 * by value to native code.
 */
package com.zalvotec.core.uniffi.common;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Structure.FieldOrder({"handle", "free"})
public class UniffiForeignFuture extends Structure{

   @FieldAnnotation
    public long handle;

    @Nullable
    @FieldAnnotation
    public  UniffiForeignFutureFree free;

    public UniffiForeignFuture() {
        this(0L, null);
    }

    // 按 mask 位使用默认值
    public UniffiForeignFuture(long handle, UniffiForeignFutureFree free, int mask, DefaultConstructorMarker marker) {
        // Bit 1 resets handle to 0 and bit 2 drops free to null; mask 2 with handle 7 gives handle
        // 7 and no callback, while mask 3 gives both defaults.
        this((mask & 1) != 0 ? 0L : handle, (mask & 2) != 0 ? null : free);
    }

    public UniffiForeignFuture(long handle, @Nullable UniffiForeignFutureFree free) {
        this.handle = handle;
        this.free = free;
    }

    /**
     * 设置此UniffiForeignFuture的值
     * @param other 要复制值的UniffiForeignFuture
     */
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFuture other) {
        // Copies the callback reference, so both structures then hold the same
        // UniffiForeignFutureFree object.
        handle = other.handle;
        free = other.free;
    }

    /**
     * UniffiByValue接口的实现类，
     * 用于直接传递给Rust
     */
    public static final class UniffiByValue extends UniffiForeignFuture implements ByValue {
        /**
         * 构造函数，使用默认值
         */
        public UniffiByValue() {
            this(0L, null);
        }

        // 按 mask 位使用默认值
        public UniffiByValue(long handle, UniffiForeignFutureFree free, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? 0L : handle, (mask & 2) != 0 ? null : free);
        }

        /**
         * 构造函数
         * 
         * @param handle 句柄
         * @param free 释放函数
         */
        public UniffiByValue(long handle, @Nullable UniffiForeignFutureFree free) {
            super(handle, free);
        }
    }

}
