/*
 * Holds a 24-byte native slot for a Rust buffer passed by reference, laid out as capacity at
 * offset 0, len at 8 and the data pointer at 16. getValue copies the slot into a new ByValue
 * struct, and setValue writes a struct's fields back at the same offsets.
 */
package com.zalvotec.sdk.uniffi.passport;

import com.sun.jna.Pointer;
import com.sun.jna.ptr.ByReference;

import androidx.annotation.NonNull;

public final class RustBufferByReference extends ByReference {
    public RustBufferByReference() {
        super(24);
    }

    @NonNull
    public final RustBuffer.ByValue getValue() {
        Pointer pointer = this.getPointer();
        RustBuffer.ByValue value = new RustBuffer.ByValue();
        value.writeField("capacity", pointer.getLong(0L));
        value.writeField("len", pointer.getLong(8L));
        value.writeField("data", pointer.getPointer(16L));
        return value;
    }

    public final void setValue(@NonNull RustBuffer.ByValue value) {
        Pointer pointer = this.getPointer();
        pointer.setLong(0L, value.capacity);
        pointer.setLong(8L, value.len);
        pointer.setPointer(16L, value.data);
    }
}
