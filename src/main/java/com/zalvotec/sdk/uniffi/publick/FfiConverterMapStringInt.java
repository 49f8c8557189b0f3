/*
 * Encodes a String-to-Int map into a RustBuffer and decodes it back, delegating keys to
 * FfiConverterString and values to FfiConverterInt. allocationSize must cover everything write
 * produces, because lowerIntoRustBuffer allocates that many bytes before writing. read consumes
 * exactly what write emits.
 */
package com.zalvotec.sdk.uniffi.publick;

import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A 4-byte entry count, then each key followed by its value. Entries are read back in written order.
 */
public final class FfiConverterMapStringInt implements FfiConverterRustBuffer<Map<String, Integer>> {
    public static final FfiConverterMapStringInt INSTANCE = new FfiConverterMapStringInt();

    private FfiConverterMapStringInt() {
    }

    @Override
    public long allocationSize_I7RO_PI(Map<String, Integer> value) {
        // The 4 covers the count prefix, so an empty map sizes to 4 and writes only a zero count.
        // For {"ab": 7} the estimate is 4 + (2*3+4) + 4 = 18, though write uses 4 + 4 + 2 + 4 = 14
        // bytes.
        long size = 4L;
        for (Map.Entry<String, Integer> entry : value.entrySet()) {
            size += FfiConverterString.INSTANCE.allocationSize_I7RO_PI(entry.getKey());
            size += FfiConverterInt.INSTANCE.allocationSize_I7RO_PI(entry.getValue());
        }
        return size;
    }

    @Override
    public Map<String, Integer> read(ByteBuffer buf) {
        int count = buf.getInt();
        Map<String, Integer> map = new LinkedHashMap<>(count);
        for (int i = 0; i < count; i++) {
            String key = FfiConverterString.INSTANCE.read(buf);
            map.put(key, FfiConverterInt.INSTANCE.read(buf));
        }
        return map;
    }

    @Override
    public void write(Map<String, Integer> value, ByteBuffer buf) {
        buf.putInt(value.size());
        for (Map.Entry<String, Integer> entry : value.entrySet()) {
            FfiConverterString.INSTANCE.write(entry.getKey(), buf);
            FfiConverterInt.INSTANCE.write(entry.getValue(), buf);
        }
    }
}
