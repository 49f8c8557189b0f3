package com.zalvotec.sdk.uniffi.passport;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Byte buffer owned by the Rust side. JNA lays the fields out in this order, which must match the
 * native struct: capacity, then len, then the data pointer.
 */
@Structure.FieldOrder({"capacity", "len", "data"})
public class RustBuffer extends Structure {
    public long capacity;

    public long len;

    public Pointer data;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Rust allocates the memory, so the buffer must go back through free.
         */
        public final ByValue alloc(long size) {
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            ByValue buffer = UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rustbuffer_alloc(size, status);
            checkCallStatus(status);
            if (buffer.data == null) {
                throw new RuntimeException("RustBuffer.alloc() returned null data pointer (size=" + Long.toUnsignedString(size) + ")");
            }
            return buffer;
        }

        public final ByValue alloc_VKZWuLQ$platform_megazord_release(long size) {
            return alloc(size);
        }

        /**
         * Only wraps the values; nothing is allocated and the caller keeps ownership of data.
         */
        public final ByValue create(long capacity, long len, Pointer data) {
            ByValue buffer = new ByValue();
            buffer.capacity = capacity;
            buffer.len = len;
            buffer.data = data;
            return buffer;
        }

        public final void free(ByValue buf) {
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.Companion.getINSTANCE$platform_megazord_release().ffi_passport_ffi_rustbuffer_free(buf, status);
            checkCallStatus(status);
        }

        public final void free$platform_megazord_release(ByValue buf) {
            free(buf);
        }

        /**
         * A non-zero status from the buffer calls is an unexpected error (1) or a Rust panic (2).
         */
        private static void checkCallStatus(UniffiRustCallStatus status) {
            if (status.code != 0) {
                throw new RuntimeException("Rust buffer call failed with status " + status.code);
            }
        }
    }

    /**
     * A big-endian view of the len bytes at data, not a copy; null when data is null.
     */
    public final ByteBuffer asByteBuffer() {
        ByteBuffer byteBuffer = data != null ? data.getByteBuffer(0L, len) : null;
        if (byteBuffer != null) {
            byteBuffer.order(ByteOrder.BIG_ENDIAN);
        }
        return byteBuffer;
    }

    /**
     * Copies the pointer, not the bytes: both then refer to the same native memory.
     */
    public final void setValue(RustBuffer other) {
        capacity = other.capacity;
        len = other.len;
        data = other.data;
    }

    public static class ByValue extends RustBuffer implements Structure.ByValue {
    }

    public static class ByReference extends RustBuffer implements Structure.ByReference {
    }
}
