package com.zalvotec.sdk.uniffi.arms;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;

/**
 * Strings cross as UTF-8. On their own they travel in a RustBuffer of just the bytes; inside
 * another buffer they are written as a 4-byte length followed by the bytes.
 */
public final class FfiConverterString implements FfiConverter<String, RustBuffer.ByValue> {
    public static final FfiConverterString INSTANCE = new FfiConverterString();

    private FfiConverterString() {
    }

    /**
     * Upper bound: at most 3 UTF-8 bytes per UTF-16 char, plus the length prefix.
     */
    @Override
    public long allocationSize_I7RO_PI(String value) {
        return (long) value.length() * 3L + 4L;
    }

    @Override
    public String lift(RustBuffer.ByValue value) {
        try {
            byte[] bytes = new byte[(int) value.len];
            value.asByteBuffer().get(bytes);
            return new String(bytes, StandardCharsets.UTF_8);
        } finally {
            RustBuffer.Companion.free$platform_megazord_release(value);
        }
    }

    @Override
    public RustBuffer.ByValue lower(String value) {
        ByteBuffer utf8 = toUtf8(value);
        RustBuffer.ByValue buffer = RustBuffer.Companion.alloc_VKZWuLQ$platform_megazord_release(utf8.limit());
        buffer.asByteBuffer().put(utf8);
        return buffer;
    }

    @Override
    public String read(ByteBuffer buf) {
        byte[] bytes = new byte[buf.getInt()];
        buf.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    @Override
    public void write(String value, ByteBuffer buf) {
        ByteBuffer utf8 = toUtf8(value);
        buf.putInt(utf8.limit());
        buf.put(utf8);
    }

    /**
     * Malformed input (a lone surrogate) is an error rather than being replaced.
     */
    private ByteBuffer toUtf8(String value) {
        CharsetEncoder encoder = StandardCharsets.UTF_8.newEncoder();
        encoder.onMalformedInput(CodingErrorAction.REPORT);
        try {
            return encoder.encode(CharBuffer.wrap(value));
        } catch (CharacterCodingException e) {
            throw new RuntimeException(e);
        }
    }
}
