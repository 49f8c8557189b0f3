/*
 * Wraps FfiConverterSequenceString so that a null List of Strings can cross the FFI inside a
 * RustBuffer.
 */
package com.zalvotec.feat.uniffi.homepage;

import java.util.List;
import java.nio.ByteBuffer;

/**
 * A presence byte (0 absent, 1 present) followed by the value only when present.
 */
public final class FfiConverterOptionalSequenceString implements FfiConverterRustBuffer<List<String>> {
    public static final FfiConverterOptionalSequenceString INSTANCE = new FfiConverterOptionalSequenceString();

    private FfiConverterOptionalSequenceString() {
    }

    @Override
    public long allocationSize_I7RO_PI(List<String> value) {
        if (value == null) {
            return 1L;
        }
        // The presence byte plus whatever FfiConverterSequenceString reports for the list.
        return 1L + FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value);
    }

    @Override
    public List<String> read(ByteBuffer buf) {
        // A zero presence byte gives null; any other byte hands the rest to the sequence reader.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterSequenceString.INSTANCE.read(buf);
    }

    @Override
    public void write(List<String> value, ByteBuffer buf) {
        // A null list writes only byte 0, while an empty list writes 1 followed by whatever
        // FfiConverterSequenceString writes for it.
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterSequenceString.INSTANCE.write(value, buf);
        }
    }
}
