/*
 * Mirrors a native buffer struct through JNA so Kotlin code can allocate, wrap, read and free
 * memory held by the native library. alloc and free go through uniffiRustCall with a status
 * argument, while create only fills in an existing pointer and its lengths.
 */
package com.zalvotec.feat.uniffi.im

import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * The field order must match the native struct layout, because JNA lays out the memory in this
 * order.
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    @JvmField var `capacity`: Long = 0
    @JvmField var `len`: Long = 0
    @JvmField var `data`: Pointer? = null

    class ByValue: RustBuffer(), Structure.ByValue
    class ByReference: RustBuffer(), Structure.ByReference

    /**
     * Copies only the pointer, so both structs then refer to the same native memory.
     */
    internal fun setValue(other: RustBuffer) {
        this.`capacity` = other.`capacity`
        this.`len` = other.`len`
        this.`data` = other.`data`
    }

    companion object {
        @JvmName("alloc_VKZWuLQ\$platform_megazord_release")
        internal fun alloc(`size`: ULong = 0UL) = uniffiRustCall() { status ->
            // Note: need to convert the size to a `Long` value to make this work with JVM.
            UniffiLib.INSTANCE.`getINSTANCE$platform_megazord_release`().ffi_interface_im_rustbuffer_alloc(`size`.toLong(), status)
        }.also {
            if(it.data == null) {
               throw RuntimeException("RustBuffer.alloc() returned null data pointer (size=${`size`})")
           }
        }

        internal fun create(`capacity`: ULong, `len`: ULong, `data`: Pointer?): RustBuffer.ByValue {
            var buf = RustBuffer.ByValue()
            buf.`capacity` = `capacity`.toLong()
            buf.`len` = `len`.toLong()
            buf.`data` = `data`
            return buf
        }

        @JvmName("free\$platform_megazord_release")
        internal fun free(`buf`: RustBuffer.ByValue) = uniffiRustCall() { status ->
            UniffiLib.INSTANCE.`getINSTANCE$platform_megazord_release`().ffi_interface_im_rustbuffer_free(`buf`, status)
        }
    }

    @Suppress("TooGenericExceptionThrown")
    fun asByteBuffer() =
        this.`data`?.getByteBuffer(0, this.`len`)?.also {
            it.order(ByteOrder.BIG_ENDIAN)
        }
}
