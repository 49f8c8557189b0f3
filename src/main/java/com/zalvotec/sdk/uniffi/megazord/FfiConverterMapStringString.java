/*
 * Serialises a string-to-string map by handing each key and value to FfiConverterString, so the
 * size estimate and layout follow that converter's rules; read and write visit entries in the same
 * key-then-value order.
 */
package com.zalvotec.sdk.uniffi.megazord;

import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A 4-byte entry count, then each key followed by its value. Entries are read back in written order.
 */
public final class FfiConverterMapStringString implements FfiConverterRustBuffer<Map<String, String>> {
    public static final FfiConverterMapStringString INSTANCE = new FfiConverterMapStringString();

    private FfiConverterMapStringString() {
    }

    @Override
    public long allocationSize_I7RO_PI(Map<String, String> value) {
        // Count prefix plus each string's upper bound: {"a": "bc"} gives 4 + 7 + 10 = 21, while
        // write uses 4 + 5 + 6 = 15.
        long size = 4L;
        for (Map.Entry<String, String> entry : value.entrySet()) {
            size += FfiConverterString.INSTANCE.allocationSize_I7RO_PI(entry.getKey());
            size += FfiConverterString.INSTANCE.allocationSize_I7RO_PI(entry.getValue());
        }
        return size;
    }

    @Override
    public Map<String, String> read(ByteBuffer buf) {
        int count = buf.getInt();
        // LinkedHashMap keeps entries in buffer order; a negative count makes the constructor
        // throw IllegalArgumentException.
        Map<String, String> map = new LinkedHashMap<>(count);
        for (int i = 0; i < count; i++) {
            String key = FfiConverterString.INSTANCE.read(buf);
            // A key that appears twice keeps only its last value, so the result may hold fewer
            // than count entries.
            map.put(key, FfiConverterString.INSTANCE.read(buf));
        }
        return map;
    }

    @Override
    public void write(Map<String, String> value, ByteBuffer buf) {
        buf.putInt(value.size());
        for (Map.Entry<String, String> entry : value.entrySet()) {
            FfiConverterString.INSTANCE.write(entry.getKey(), buf);
            FfiConverterString.INSTANCE.write(entry.getValue(), buf);
        }
    }
}
