/*
 * Mirrors a native buffer record of capacity, length and data pointer as a JNA structure;
 * instances are allocated and freed through UniffiLib calls wrapped in uniffiRustCall, and
 * asByteBuffer exposes their bytes to Kotlin readers.
 */
package com.zalvotec.feat.uniffi.game_center_list

import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * JNA lays the fields out in this declared order, so it must match the native struct.
 */
@Structure.FieldOrder("capacity", "len", "data")
internal open class RustBuffer : Structure() {
    @JvmField
    var capacity: Long = 0
    @JvmField
    var len: Long = 0
    @JvmField
    var data: Pointer? = null

    class ByValue : RustBuffer(), Structure.ByValue

    class ByReference : RustBuffer(), Structure.ByReference

    internal fun setValue(other: RustBuffer) {
        capacity = other.capacity
        len = other.len
        data = other.data
    }

    /**
     * Returns a big-endian view of len bytes at data, or null when data is null.
     */
    fun asByteBuffer(): ByteBuffer? {
        return this.data?.let {
            val byteBuffer = it.getByteBuffer(0, len)
            byteBuffer?.apply {
                order(ByteOrder.BIG_ENDIAN)
            } ?:null
        }
    }

    companion object {
        @JvmName("alloc_VKZWuLQ\$platform_megazord_release")
        internal fun alloc(size: ULong = 0UL) = uniffiRustCall { status ->
            UniffiLib.INSTANCE.`getINSTANCE$platform_megazord_release`().ffi_game_center_list_api_rustbuffer_alloc(size.toLong(), status)
        }.also {
            // A null data pointer from the native allocator is treated as failure, not as an empty
            // buffer.
            if(it.data == null) {
               throw RuntimeException("RustBuffer.alloc() returned null data pointer (size=${size})")
            }
        }

        /**
         * toLong reinterprets the unsigned values, so a ULong above Long.MAX_VALUE becomes
         * negative.
         */
        internal fun create(capacity: ULong, len: ULong, data: Pointer?): RustBuffer.ByValue =
            RustBuffer.ByValue().also {
                it.capacity = capacity.toLong()
                it.len = len.toLong()
                it.data = data
            }

        @JvmName("free\$platform_megazord_release")
        internal fun free(buf: RustBuffer.ByValue) = uniffiRustCall { status ->
            UniffiLib.INSTANCE.`getINSTANCE$platform_megazord_release`().ffi_game_center_list_api_rustbuffer_free(buf, status)
        }
    }
}
