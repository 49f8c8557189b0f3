/*
 * Models a native byte buffer as a JNA structure and wraps the native alloc and free entry points
 * for it. Companion.alloc and Companion.free each make one native call with a fresh status object
 * and pass that status to checkCallStatus, while fromParts builds a buffer in Java alone.
 * asByteBuffer gives a big-endian view of the first len bytes at data.
 */
package com.zalvotec.core.uniffi.user;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import unnamed.FieldAnnotation;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 内存缓冲给跨 FFI 的字节传输用：capacity / len / data,
 * 对应 Rust 端的 ffi_service_user_api_rustbuffer_alloc/free 接口.
 */
@Structure.FieldOrder({"capacity", "len", "data"})
public class RustBuffer extends Structure {

    public static final @NonNull Companion Companion = new Companion();

    /**
     * ByValue: 给 Rust 端函数按值传参用.
     */
    public static final class ByValue extends RustBuffer implements Structure.ByValue {
    }

    /**
     * ByReference: 作为指针传入用.
     */
    public static final class ByReference extends RustBuffer implements Structure.ByReference {
    }

    // Returns null when data is null or JNA yields no buffer; otherwise the view spans len bytes
    // from offset 0 of data.
    public final @Nullable ByteBuffer asByteBuffer() {
        Pointer pointer = data;
        if (pointer == null) return null;
        ByteBuffer buffer = pointer.getByteBuffer(0, len);
        if (buffer == null) return null;
        // Set explicitly, so multi-byte reads are big-endian whatever the platform's native order.
        buffer.order(ByteOrder.BIG_ENDIAN);
        return buffer;
    }

    /**
     * Rust 端内存的分配、构造与释放
     */
    public static final class Companion {

        public Companion() {
        }

        public final @NonNull RustBuffer.ByValue alloc(long size) {
            InternalExceptionErrorHandler errorHandler = InternalExceptionErrorHandler.INSTANCE;
            UniffiRustCallStatus _status = new UniffiRustCallStatus();
            RustBuffer.ByValue it = UniffiLib.Companion.getInstance().ffi_service_user_api_rustbuffer_alloc(size, _status);
            ServiceUserApiKt.checkCallStatus(errorHandler, _status);
            // A null data pointer becomes a RuntimeException, so a buffer returned from alloc
            // always has non-null data; a size of -1 would be reported as 18446744073709551615.
            if (it.data == null) {
                // size 按无符号数输出
                throw new RuntimeException("RustBuffer.alloc() returned null data pointer (size=" + Long.toUnsignedString(size) + ")");
            }
            return it;
        }

        /**
         * Only copies the three values into a new ByValue, with size becoming capacity; nothing is
         * allocated or validated.
         */
        public final @NonNull RustBuffer.ByValue fromParts(long size, long len, @Nullable Pointer data) {
            RustBuffer.ByValue value = new RustBuffer.ByValue();
            value.capacity = size;
            value.len = len;
            value.data = data;
            return value;
        }
        
        /**
         * Rust 端的函数,释放Rust内存
         */
        public final void free(@NonNull RustBuffer.ByValue buf) {
            InternalExceptionErrorHandler errorHandler = InternalExceptionErrorHandler.INSTANCE;
            UniffiRustCallStatus _status = new UniffiRustCallStatus();

            UniffiLib.Companion.getInstance().ffi_service_user_api_rustbuffer_free(buf, _status);
            ServiceUserApiKt.checkCallStatus(errorHandler, _status);
        }
    }

    // The FieldOrder annotation, not this declaration order, sets the layout: capacity, then len,
    // then data.
    @FieldAnnotation
    public @Nullable Pointer data;
    @FieldAnnotation
    public long len;
    @FieldAnnotation
    public long capacity;

    // 内部字段会被复制到当前对象
    public final void setValue$platform_megazord_release(@NonNull RustBuffer other) {
        // Both objects then hold the same data Pointer, so they refer to the same native bytes.
        this.capacity = other.capacity;
        this.len = other.len;
        this.data = other.data;
    }
}
