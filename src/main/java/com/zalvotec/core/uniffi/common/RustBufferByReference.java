/*
 * Holds one RustBuffer in a fixed native block and moves its three fields in and out by offset.
 */
package com.zalvotec.core.uniffi.common;

import com.sun.jna.Pointer;
import com.sun.jna.ptr.ByReference;

import androidx.annotation.NonNull;

// 辅助类，使RustBuffer可以按引用传递
public final class RustBufferByReference extends ByReference {
    /**
     * Reserves 24 bytes of native memory for the referenced value.
     */
    public RustBufferByReference() {
        // The 24 bytes hold capacity at offset 0, len at offset 8 and the data pointer at offset
        // 16.
        super(24);
    }
    
    /**
     * 获取值
     * 
     * @return RustBuffer值
     */
    @NonNull
    public final RustBuffer.ByValue getValue() {
        Pointer p = getPointer();
        RustBuffer.ByValue value = new RustBuffer.ByValue();
        // writeField sets both the Java field and the new structure's native memory, so the
        // returned value is ready to pass on.
        value.writeField("capacity", Long.valueOf(p.getLong(0L)));
        value.writeField("len", Long.valueOf(p.getLong(8L)));
        value.writeField("data", p.getPointer(16L));
        return value;
    }
    
    /**
     * 设置值
     * 
     * @param value RustBuffer值
     */
    public final void setValue(@NonNull RustBuffer.ByValue value) {
        Pointer p = getPointer();
        p.setLong(0L, value.capacity);
        p.setLong(8L, value.len);
        p.setPointer(16L, value.data);
    }
}
