/*
 * JNA by-reference slot of 24 bytes that holds a RustBuffer as three 8-byte fields: capacity at
 * offset 0, len at 8 and the data pointer at 16. getValue reads these offsets into a new
 * RustBuffer.ByValue and setValue writes them back, so the two methods must keep the same offsets.
 */
package com.zalvotec.feat.uniffi.personal;

import com.sun.jna.Pointer;
import com.sun.jna.ptr.ByReference;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class RustBufferByReference extends ByReference {
    public RustBufferByReference() {
        // 24 bytes is three 8-byte slots; reading the pointer at offset 16 relies on pointers
        // being 8 bytes wide.
        super(24);
    }

    // Reads capacity, len and data at fixed offsets.
    public final @NotNull RustBuffer.ByValue getValue() {
        Pointer pointer = this.getPointer();
        RustBuffer.ByValue rustBuffer = new RustBuffer.ByValue();
        rustBuffer.writeField("capacity", pointer.getLong(0L));
        rustBuffer.writeField("len", pointer.getLong(8L));
        rustBuffer.writeField("data", pointer.getPointer(16L));
        return rustBuffer;
    }

    public final void setValue(@NotNull RustBuffer.ByValue value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Pointer pointer = this.getPointer();
        pointer.setLong(0L, value.capacity);
        pointer.setLong(8L, value.len);
        pointer.setPointer(16L, value.data);
    }

}
