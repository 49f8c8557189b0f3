/*
 * Encodes a map from String to a list of Strings, nesting FfiConverterSequenceString for each
 * value so every value carries its own 4-byte count. Sizing, reading and writing walk the entries
 * in the same way, and read must start with the buffer positioned at the map's count.
 */
package com.zalvotec.sdk.uniffi.publick;

import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A 4-byte entry count, then each key followed by its string list. Entries are read back in written order.
 */
public final class FfiConverterMapStringSequenceString implements FfiConverterRustBuffer<Map<String, List<String>>> {
    public static final FfiConverterMapStringSequenceString INSTANCE = new FfiConverterMapStringSequenceString();

    private FfiConverterMapStringSequenceString() {
    }

    @Override
    public long allocationSize_I7RO_PI(Map<String, List<String>> value) {
        // The 4 is the entry count; {"k": ["x"]} sizes to 4 + 7 + (4 + 7) = 22.
        long size = 4L;
        for (Map.Entry<String, List<String>> entry : value.entrySet()) {
            size += FfiConverterString.INSTANCE.allocationSize_I7RO_PI(entry.getKey());
            size += FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(entry.getValue());
        }
        return size;
    }

    @Override
    public Map<String, List<String>> read(ByteBuffer buf) {
        int count = buf.getInt();
        Map<String, List<String>> map = new LinkedHashMap<>(count);
        for (int i = 0; i < count; i++) {
            String key = FfiConverterString.INSTANCE.read(buf);
            // The key is read before its list, matching the order write puts them in.
            map.put(key, FfiConverterSequenceString.INSTANCE.read(buf));
        }
        return map;
    }

    @Override
    public void write(Map<String, List<String>> value, ByteBuffer buf) {
        buf.putInt(value.size());
        for (Map.Entry<String, List<String>> entry : value.entrySet()) {
            FfiConverterString.INSTANCE.write(entry.getKey(), buf);
            FfiConverterSequenceString.INSTANCE.write(entry.getValue(), buf);
        }
    }
}
