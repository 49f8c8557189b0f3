/*
 * Wraps 24 bytes of native memory laid out like RustBuffer: a long capacity at offset 0, a long
 * len at 8 and a data pointer at 16. getValue copies those three slots into a new
 * RustBuffer.ByValue, and setValue writes a RustBuffer.ByValue's fields back into the same
 * offsets. Both must use the same offsets.
 */
package com.zalvotec.feat.uniffi.information;

import com.sun.jna.Pointer;
import com.sun.jna.ptr.ByReference;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class RustBufferByReference extends ByReference {

    public RustBufferByReference() {
        // 24 bytes is three 8-byte slots: capacity, len and data.
        super(24);
    }

    @NonNull
    public final RustBuffer.ByValue getValue() {
        Pointer pointer = this.getPointer();
        RustBuffer.ByValue it = new RustBuffer.ByValue();
        it.writeField("capacity", pointer.getLong(0L));
        it.writeField("len", pointer.getLong(8L));
        it.writeField("data", pointer.getPointer(16L));
        return it;
    }

    public final void setValue(@NonNull RustBuffer.ByValue value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Pointer pointer = this.getPointer();
        pointer.setLong(0L, value.capacity);
        pointer.setLong(8L, value.len);
        pointer.setPointer(16L, value.data);
    }
}
