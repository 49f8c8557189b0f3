/*
 * Mirrors a native buffer record as a JNA structure, passable by value or by reference. The
 * companion's alloc and free call into the native library through uniffiRustCall, while create
 * fills a by-value instance from unsigned sizes. asByteBuffer then exposes the stored bytes to
 * Kotlin readers.
 */
package com.zalvotec.feat.uniffi.message

import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * JNA lays out fields in this order, so it must match the native struct.
 */
@Structure.FieldOrder("capacity", "len", "data")
public open class RustBuffer : Structure() {
    @JvmField
    public var capacity: Long = 0

    @JvmField
    public var len: Long = 0

    @JvmField
    public var data: Pointer? = null

    public class ByValue :
        RustBuffer(),
        Structure.ByValue

    public class ByReference :
        RustBuffer(),
        Structure.ByReference

    /**
     * Copies only the three fields, so both structures then share one native data pointer.
     */
    internal fun setValue(other: RustBuffer) {
        this.capacity = other.capacity
        this.len = other.len
        this.data = other.data
    }

    /**
     * Views only the first len bytes, not capacity, in big-endian order; returns null when data is
     * null.
     */
    public fun asByteBuffer(): ByteBuffer? =
        this.data?.getByteBuffer(0, this.len.toLong())?.also {
            it.order(ByteOrder.BIG_ENDIAN)
        }
    companion object {
    @JvmName("alloc_VKZWuLQ\$platform_megazord_release")
    internal fun alloc(size: ULong = 0UL) = uniffiRustCall() { status ->
        UniffiLib.Companion.INSTANCE.`getINSTANCE$platform_megazord_release`().ffi_message_notification_api_rustbuffer_alloc(size.toLong(), status)
    }.also {
        // A null pointer from the native side is turned into an exception here, with the requested
        // size.
        if(it.data == null) {
           throw RuntimeException("RustBuffer.alloc() returned null data pointer (size=${size})")
        }
    }

    internal fun create(capacity: ULong, len: ULong, data: Pointer?): RustBuffer.ByValue {
        var buf = RustBuffer.ByValue()
        buf.capacity = capacity.toLong()
        buf.len = len.toLong()
        buf.data = data
        return buf
    }

    @JvmName("free\$platform_megazord_release")
    internal fun free(buf: RustBuffer.ByValue) = uniffiRustCall() { status ->
        UniffiLib.Companion.INSTANCE.`getINSTANCE$platform_megazord_release`().ffi_message_notification_api_rustbuffer_free(buf, status)
    }
}
}
