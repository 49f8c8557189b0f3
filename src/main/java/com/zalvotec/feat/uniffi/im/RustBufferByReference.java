/*
 * Native memory holding one RustBuffer that JNA can pass by reference. getValue copies the three
 * fields into a new RustBuffer.ByValue, and setValue writes a ByValue's fields back at the same
 * offsets.
 */
package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Pointer;
import com.sun.jna.ptr.ByReference;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class RustBufferByReference extends ByReference {
    // capacity, len and data, eight bytes each
    public RustBufferByReference() {
        super(24);
    }

    @NonNull
    public final RustBuffer.ByValue getValue() {
        Pointer pointer = getPointer();
        RustBuffer.ByValue byValue = new RustBuffer.ByValue();
        // The offsets 0, 8 and 16 must match the ones setValue uses. writeField sets each Java
        // field and also writes it to the structure's native memory.
        byValue.writeField("capacity", Long.valueOf(pointer.getLong(0)));
        byValue.writeField("len", Long.valueOf(pointer.getLong(8)));
        byValue.writeField("data", pointer.getPointer(16));
        return byValue;
    }

    public final void setValue(@NonNull RustBuffer.ByValue byValue) {
        Intrinsics.checkNotNullParameter(byValue, "value");
        Pointer pointer = getPointer();
        // Copies the values into this reference's own memory, so later changes to byValue do not
        // show here.
        pointer.setLong(0, byValue.capacity);
        pointer.setLong(8, byValue.len);
        pointer.setPointer(16, byValue.data);
    }
}
