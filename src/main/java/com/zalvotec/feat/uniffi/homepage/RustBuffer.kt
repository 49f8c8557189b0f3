/*
 * Mirrors a native buffer struct through JNA, laid out as capacity, len, data. ByValue and
 * ByReference pass it to native code as a copy or as a pointer. alloc and free call the native
 * library through uniffiRustCall, while create only fills a new ByValue locally.
 */
package com.zalvotec.feat.uniffi.homepage

import com.sun.jna.Pointer
import com.sun.jna.Structure
import com.sun.jna.Structure.FieldOrder
import java.nio.ByteOrder

@FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    @JvmField var capacity: Long = 0
    @JvmField var len: Long = 0
    @JvmField var data: Pointer? = null

    /**
     * Null when data is null; otherwise a view of only the first len bytes, never reaching up to
     * capacity.
     */
    fun asByteBuffer() =
        this.data?.getByteBuffer(0, this.len)?.also {
            it.order(ByteOrder.BIG_ENDIAN)
        }

    class ByValue: RustBuffer(), Structure.ByValue
    class ByReference: RustBuffer(), Structure.ByReference

    internal fun setValue(other: RustBuffer) {
        this.capacity = other.capacity
        this.len = other.len
        this.data = other.data
    }

    companion object {
        @JvmName("alloc_VKZWuLQ\$platform_megazord_release")
        internal fun alloc(`size`: ULong = 0UL): RustBuffer.ByValue {
            return uniffiRustCall { status ->
                UniffiLib.INSTANCE.`getINSTANCE$platform_megazord_release`().ffi_homepage_ifd_rustbuffer_alloc(`size`.toLong(), status)
            }.also {
                // Rejected even for size 0, so a returned buffer always has a pointer.
                if (it.data === null) {
                    throw RuntimeException("RustBuffer.alloc() returned null data pointer (size=${`size`})")
                }
            }
        }

        internal fun create(`capacity`: ULong, `len`: ULong, `data`: Pointer?): RustBuffer.ByValue {
            val buf = RustBuffer.ByValue()
            // toLong keeps the bits, so a ULong above Long.MAX_VALUE becomes negative.
            buf.capacity = capacity.toLong()
            buf.len = len.toLong()
            buf.data = data
            return buf
        }

        internal fun `free`(`buf`: RustBuffer.ByValue) {
            uniffiRustCall { status ->
                UniffiLib.INSTANCE.`getINSTANCE$platform_megazord_release`().ffi_homepage_ifd_rustbuffer_free(`buf`, status)
            }
        }
    }

}
