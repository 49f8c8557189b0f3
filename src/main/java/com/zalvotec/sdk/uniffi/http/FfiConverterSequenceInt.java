/*
 * Serialises a list of ints inside a buffer; the size is exact, e.g. three items take 4 + 4 * 3 =
 * 16 bytes.
 */
package com.zalvotec.sdk.uniffi.http;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A 4-byte item count, then each int.
 */
public final class FfiConverterSequenceInt implements FfiConverterRustBuffer<List<Integer>> {
    public static final FfiConverterSequenceInt INSTANCE = new FfiConverterSequenceInt();

    private FfiConverterSequenceInt() {
    }

    @Override
    public long allocationSize_I7RO_PI(List<Integer> value) {
        return 4L + 4L * value.size();
    }

    @Override
    public List<Integer> read(ByteBuffer buf) {
        int count = buf.getInt();
        // A negative count makes ArrayList throw IllegalArgumentException, and a count larger than
        // the remaining ints ends in BufferUnderflowException.
        List<Integer> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            list.add(buf.getInt());
        }
        return list;
    }

    @Override
    public void write(List<Integer> value, ByteBuffer buf) {
        buf.putInt(value.size());
        for (Integer item : value) {
            buf.putInt(item);
        }
    }
}
