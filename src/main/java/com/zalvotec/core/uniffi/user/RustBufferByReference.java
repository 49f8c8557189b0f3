/*
 * Holds one 24-byte native block laid out like RustBuffer and moves a RustBuffer.ByValue in and
 * out of it field by field. The fixed offsets 0, 8 and 16 follow the capacity, len, data order.
 * getValue builds a fresh ByValue from the block, and setValue overwrites the block from a
 * ByValue.
 */
package com.zalvotec.core.uniffi.user;

import com.sun.jna.Pointer;
import com.sun.jna.ptr.ByReference;

import androidx.annotation.NonNull;

/**
 * 按引用传递的 RustBuffer，直接逐字段读写所指内存.
 * getValue(): 读目标内存中的各字段.
 * setValue(): 批量写该目标内存的字段
 */
public final class RustBufferByReference extends ByReference {

    public RustBufferByReference() {
        // 8(capacity) + 8(len) + 8(data) = 24 byte
        super(24);
    }

    /**
     * Get the current value of the struct.
     * 获取当前结构体的值
     *
     * @return 返回的是RustBuffer类型.
     */
    @NonNull
    public final RustBuffer.ByValue getValue() {
        Pointer memory = getPointer();
        RustBuffer.ByValue value = new RustBuffer.ByValue();
        value.writeField("capacity", memory.getLong(0));
        value.writeField("len", memory.getLong(8));
        value.writeField("data", memory.getPointer(16));
        return value;
    }

    /**
     * 更新结构体的值为value
     */
    public final void setValue(@NonNull RustBuffer.ByValue value) {
        Pointer memory = getPointer();
        memory.setLong(0, value.capacity);
        memory.setLong(8, value.len);
        // Only the pointer value is stored; the bytes it points to are not copied.
        memory.setPointer(16, value.data);
    }
}
