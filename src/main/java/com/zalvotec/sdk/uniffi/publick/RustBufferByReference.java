package com.zalvotec.sdk.uniffi.publick;

import com.sun.jna.Pointer;
import com.sun.jna.ptr.ByReference;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * Holds a 24-byte native slot that getValue and setValue read and write as a RustBuffer.
 */
public final class RustBufferByReference extends ByReference {
    public RustBufferByReference() {
        // Reserves 24 bytes: capacity, len and the data pointer at offset 16.
        super(24);
    }

    @NonNull
    public final RustBuffer.ByValue getValue() {
        Pointer pointer = getPointer();
        RustBuffer.ByValue other = new RustBuffer.ByValue();
        // Fields are read at byte offsets 0, 8 and 16.
        other.writeField("capacity", pointer.getLong(0));
        other.writeField("len", pointer.getLong(8));
        other.writeField("data", pointer.getPointer(16));
        return other;
    }

    /**
     * Writes capacity, len and data at the same offsets getValue reads them from.
     */
    public final void setValue(@NonNull RustBuffer.ByValue value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Pointer pointer = getPointer();
        pointer.setLong(0, value.capacity);
        pointer.setLong(8, value.len);
        pointer.setPointer(16, value.data);
    }
}
