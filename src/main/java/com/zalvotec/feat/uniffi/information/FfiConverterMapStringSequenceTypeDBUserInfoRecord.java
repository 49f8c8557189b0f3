/*
 * Converts a map from strings to lists of user records to and from RustBuffer bytes. Each key goes
 * through FfiConverterString and each list through FfiConverterSequenceTypeDBUserInfoRecord, one
 * entry at a time. allocationSize_I7RO_PI must add up exactly the parts that write emits, since
 * the buffer is sized from it.
 */
package com.zalvotec.feat.uniffi.information;

import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A 4-byte entry count, then each key followed by its list of user records. Entries are read back
 * in written order.
 */
public final class FfiConverterMapStringSequenceTypeDBUserInfoRecord implements FfiConverterRustBuffer<Map<String, List<DbUserInfoRecord>>> {
    public static final FfiConverterMapStringSequenceTypeDBUserInfoRecord INSTANCE = new FfiConverterMapStringSequenceTypeDBUserInfoRecord();

    private FfiConverterMapStringSequenceTypeDBUserInfoRecord() {
    }

    @Override
    public long allocationSize_I7RO_PI(Map<String, List<DbUserInfoRecord>> value) {
        // The starting 4 bytes hold the int entry count, so an empty map sizes to 4 and is written
        // as that count alone.
        long size = 4L;
        for (Map.Entry<String, List<DbUserInfoRecord>> entry : value.entrySet()) {
            size += FfiConverterString.INSTANCE.allocationSize_I7RO_PI(entry.getKey());
            size += FfiConverterSequenceTypeDBUserInfoRecord.INSTANCE.allocationSize_I7RO_PI(entry.getValue());
        }
        return size;
    }

    @Override
    public Map<String, List<DbUserInfoRecord>> read(ByteBuffer buf) {
        int count = buf.getInt();
        // A negative count makes the LinkedHashMap constructor throw IllegalArgumentException. A
        // key that repeats in the buffer keeps only its last list, so the map can hold fewer
        // entries than count.
        Map<String, List<DbUserInfoRecord>> map = new LinkedHashMap<>(count);
        for (int i = 0; i < count; i++) {
            // The key is read before its list because both take their bytes from buf in sequence.
            String key = FfiConverterString.INSTANCE.read(buf);
            map.put(key, FfiConverterSequenceTypeDBUserInfoRecord.INSTANCE.read(buf));
        }
        return map;
    }

    @Override
    public void write(Map<String, List<DbUserInfoRecord>> value, ByteBuffer buf) {
        buf.putInt(value.size());
        for (Map.Entry<String, List<DbUserInfoRecord>> entry : value.entrySet()) {
            FfiConverterString.INSTANCE.write(entry.getKey(), buf);
            FfiConverterSequenceTypeDBUserInfoRecord.INSTANCE.write(entry.getValue(), buf);
        }
    }
}
