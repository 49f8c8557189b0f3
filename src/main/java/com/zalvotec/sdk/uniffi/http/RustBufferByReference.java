/*
 * Holds one RustBuffer in 24 bytes of native memory so native code can read or write it through a
 * pointer.
 */
package com.zalvotec.sdk.uniffi.http;

import com.sun.jna.Pointer;
import com.sun.jna.ptr.ByReference;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class RustBufferByReference extends ByReference {
    public RustBufferByReference() {
        // capacity, len and data: three 8-byte slots
        super(24);
    }

    @NonNull
    public final RustBuffer.ByValue getValue() {
        // Copies capacity, len and data from offsets 0, 8 and 16 into a new struct; setValue
        // writes the same offsets, so the two must keep one layout.
        Pointer pointer = getPointer();
        RustBuffer.ByValue byValue = new RustBuffer.ByValue();
        byValue.writeField("capacity", Long.valueOf(pointer.getLong(0L)));
        byValue.writeField("len", Long.valueOf(pointer.getLong(8L)));
        byValue.writeField("data", pointer.getPointer(16L));
        return byValue;
    }

    public final void setValue(@NonNull RustBuffer.ByValue value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Pointer pointer = getPointer();
        pointer.setLong(0L, value.capacity);
        pointer.setLong(8L, value.len);
        pointer.setPointer(16L, value.data);
    }
}
