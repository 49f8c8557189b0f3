package com.zalvotec.feat.uniffi.message;

import com.sun.jna.Pointer;
import com.sun.jna.ptr.ByReference;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Mutable 24-byte native slot through which a RustBuffer is passed by reference.
 */
public final class RustBufferByReference extends ByReference {
    public RustBufferByReference() {
        super(24);
    }

    // Reads capacity, len and data from offsets 0, 8 and 16 into a new buffer.
    @NotNull
    public final RustBuffer.ByValue getValue() {
        Pointer pointer = getPointer();
        RustBuffer.ByValue value = new RustBuffer.ByValue();
        value.writeField("capacity", Long.valueOf(pointer.getLong(0L)));
        value.writeField("len", Long.valueOf(pointer.getLong(8L)));
        value.writeField("data", pointer.getPointer(16L));
        return value;
    }

    public final void setValue(@NotNull RustBuffer.ByValue value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Pointer it = getPointer();
        it.setLong(0L, value.capacity);
        it.setLong(8L, value.len);
        // The data pointer is written at offset 16, matching getValue.
        it.setPointer(16L, value.data);
    }
}
