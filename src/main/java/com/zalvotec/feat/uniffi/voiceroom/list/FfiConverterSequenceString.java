/*
 * Sizes, reads and writes a list of strings as a 4-byte count followed by each string through
 * FfiConverterString, so allocationSize is 4 plus the sum of the strings' sizes. The list must not
 * be null here; the nullable form goes through FfiConverterOptionalSequenceString.
 */
package com.zalvotec.feat.uniffi.voiceroom.list;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A 4-byte element count, then each element in list order.
 */
public final class FfiConverterSequenceString implements FfiConverterRustBuffer<List<String>> {
    public static final FfiConverterSequenceString INSTANCE = new FfiConverterSequenceString();

    private FfiConverterSequenceString() {
    }

    @Override
    public long allocationSize_I7RO_PI(List<String> value) {
        long size = 4L;
        for (String item : value) {
            size += FfiConverterString.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public List<String> read(ByteBuffer buf) {
        // The count is read as a signed int, and new ArrayList throws if the count is negative.
        int size = buf.getInt();
        List<String> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            list.add(FfiConverterString.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public void write(List<String> value, ByteBuffer buf) {
        buf.putInt(value.size());
        for (String item : value) {
            FfiConverterString.INSTANCE.write(item, buf);
        }
    }
}
