/*
 * Reads and writes a native RustBuffer behind a pointer, accessing its three fields at fixed byte
 * offsets.
 */
package com.zalvotec.feat.uniffi.rank.flower;

import com.sun.jna.Pointer;
import com.sun.jna.ptr.ByReference;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class RustBufferByReference extends ByReference {
    public RustBufferByReference() {
        // 24 bytes: capacity at offset 0 and len at offset 8, both 8-byte longs, then the data
        // pointer at 16.
        super(24);
    }

    @NotNull
    public final RustBuffer.ByValue getValue() {
        Pointer pointer = getPointer();
        RustBuffer.ByValue byValue = new RustBuffer.ByValue();
        byValue.writeField("capacity", Long.valueOf(pointer.getLong(0L)));
        byValue.writeField("len", Long.valueOf(pointer.getLong(8L)));
        byValue.writeField("data", pointer.getPointer(16L));
        return byValue;
    }

    /**
     * Writes the same offsets that getValue reads, so the two methods must change together.
     */
    public final void setValue(@NotNull RustBuffer.ByValue value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Pointer pointer = getPointer();
        pointer.setLong(0L, value.capacity);
        pointer.setLong(8L, value.len);
        pointer.setPointer(16L, value.data);
    }
}
