/*
 * Converts the settings error type to and from the byte layout described below. allocationSize,
 * read and write must agree field for field. write emits tag, code, msg, the presence byte and the
 * optional map, in that order. read consumes them in the same order. allocationSize adds up the
 * same parts, so lowerIntoRustBuffer allocates enough room. Only the Err variant is handled.
 */
package com.zalvotec.feat.uniffi.settings;

import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * SettingsCrdkError crosses as a 1-based int tag (1 Err) followed by the variant's fields: code
 * (int), msg (string) and info (optional map of string to string: a 0/1 byte, then an int count
 * and that many key/value strings).
 */
public final class FfiConverterTypeSettingsCrdkError implements FfiConverterRustBuffer<SettingsCrdkException> {
    public static final FfiConverterTypeSettingsCrdkError INSTANCE = new FfiConverterTypeSettingsCrdkError();

    private FfiConverterTypeSettingsCrdkError() {
    }

    @Override
    public long allocationSize_I7RO_PI(SettingsCrdkException value) {
        // Any value that is not an Err fails this cast with ClassCastException.
        SettingsCrdkException.Err err = (SettingsCrdkException.Err) value;
        // This sums the tag, the code, the message bound and the presence byte. For msg "ab" that
        // is 4 + 4 + (2*3+4) + 1 = 19 before any map.
        long size = 4L + 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(err.getMsg()) + 1L;
        if (err.getInfo() != null) {
            // This adds the map's entry count; the presence byte was already counted above.
            size += 4L;
            for (Map.Entry<String, String> entry : err.getInfo().entrySet()) {
                size += FfiConverterString.INSTANCE.allocationSize_I7RO_PI(entry.getKey())
                        + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(entry.getValue());
            }
        }
        return size;
    }

    @Override
    public SettingsCrdkException read(ByteBuffer buf) {
        int tag = buf.getInt();
        // Other tags are rejected rather than skipped, because the bytes after them could not be
        // parsed without knowing the layout.
        if (tag != 1) {
            throw new RuntimeException("invalid error enum value, something is very wrong!!");
        }
        int code = buf.getInt();
        String msg = FfiConverterString.INSTANCE.read(buf);
        Map<String, String> info = null;
        // Any non-zero presence byte counts as present, not only 1.
        if (buf.get() != 0) {
            int count = buf.getInt();
            // Insertion order keeps entries as they were written, and a duplicate key keeps the
            // later value.
            info = new LinkedHashMap<>(count);
            for (int i = 0; i < count; i++) {
                String key = FfiConverterString.INSTANCE.read(buf);
                info.put(key, FfiConverterString.INSTANCE.read(buf));
            }
        }
        return new SettingsCrdkException.Err(code, msg, info);
    }

    @Override
    public void write(SettingsCrdkException value, ByteBuffer buf) {
        SettingsCrdkException.Err err = (SettingsCrdkException.Err) value;
        buf.putInt(1);
        buf.putInt(err.getCode());
        FfiConverterString.INSTANCE.write(err.getMsg(), buf);
        if (err.getInfo() == null) {
            buf.put((byte) 0);
            return;
        }
        buf.put((byte) 1);
        buf.putInt(err.getInfo().size());
        for (Map.Entry<String, String> entry : err.getInfo().entrySet()) {
            FfiConverterString.INSTANCE.write(entry.getKey(), buf);
            FfiConverterString.INSTANCE.write(entry.getValue(), buf);
        }
    }
}
