/*
 * JNA by-reference holder for a RustBuffer kept in 24 bytes of native memory. getValue copies
 * capacity, length and data pointer out into a new ByValue structure. setValue writes them back at
 * the same offsets 0, 8 and 16.
 */
package com.zalvotec.sdk.uniffi.megazord;

import com.sun.jna.Pointer;
import com.sun.jna.ptr.ByReference;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class RustBufferByReference extends ByReference {

    public RustBufferByReference() {
        // capacity, len and data, 8 bytes each
        super(24);
    }

    @NonNull
    public final RustBuffer.ByValue getValue() {
        Pointer pointer = getPointer();
        RustBuffer.ByValue rbuf = new RustBuffer.ByValue();
        // writeField updates both the Java field and the structure's native memory, so rbuf is
        // ready to pass by value.
        rbuf.writeField("capacity", pointer.getLong(0L));
        rbuf.writeField("len", pointer.getLong(8L));
        rbuf.writeField("data", pointer.getPointer(16L));
        return rbuf;
    }

    /**
     * Offsets must match the layout getValue reads.
     */
    public final void setValue(@NonNull RustBuffer.ByValue value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Pointer pointer = getPointer();
        pointer.setLong(0L, value.capacity);
        pointer.setLong(8L, value.len);
        pointer.setPointer(16L, value.data);
    }
}
