/*
 * Moves Java strings across the boundary as UTF-8 in two forms. lift and lower use a whole
 * RustBuffer holding only the string's bytes, while read and write embed the string in a larger
 * buffer behind a 4-byte byte-length prefix. Both encoding paths go through toUtf8. lift frees the
 * RustBuffer it receives, so the caller must not use it afterwards.
 */
package com.zalvotec.feat.uniffi.information;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;

import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterString implements FfiConverter<String, RustBuffer.ByValue> {
    @NonNull
    public static final FfiConverterString INSTANCE = new FfiConverterString();

    private FfiConverterString() {
    }

    /**
     * For "héllo" (5 UTF-16 units) this reserves 19 bytes, although write uses only 4 + 6 = 10
     * because é takes two UTF-8 bytes.
     */
    @Override
    public long allocationSize_I7RO_PI(@NonNull String value) {
        // worst case of 3 UTF-8 bytes per UTF-16 unit, plus the 4-byte length prefix
        return value.length() * 3L + 4L;
    }

    @Override
    @NonNull
    public String lift(@NonNull RustBuffer.ByValue value) {
        try {
            // The bytes are copied out of the native buffer before the finally block frees it. The
            // buffer's len is narrowed to int to size the array.
            byte[] bytes = new byte[(int) value.len];
            ByteBuffer buffer = value.asByteBuffer();
            Intrinsics.checkNotNull(buffer);
            buffer.get(bytes);
            return new String(bytes, Charsets.UTF_8);
        } finally {
            RustBuffer.Companion.free$platform_megazord_release(value);
        }
    }

    @Override
    @NonNull
    public String liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverter.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull String value) {
        ByteBuffer utf8 = toUtf8(value);
        // The allocation is exactly the encoded byte length with no prefix, which matches lift
        // reading len bytes directly.
        RustBuffer.ByValue rustBuffer = RustBuffer.Companion.alloc_VKZWuLQ$platform_megazord_release(utf8.limit());
        ByteBuffer target = rustBuffer.asByteBuffer();
        Intrinsics.checkNotNull(target);
        target.put(utf8);
        return rustBuffer;
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull String value) {
        return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    @NonNull
    public String read(@NonNull ByteBuffer buf) {
        // Decoding with new String replaces invalid UTF-8 sequences rather than rejecting them,
        // unlike the strict encoding in toUtf8.
        byte[] bytes = new byte[buf.getInt()];
        buf.get(bytes);
        return new String(bytes, Charsets.UTF_8);
    }

    @Override
    public void write(@NonNull String value, @NonNull ByteBuffer buf) {
        ByteBuffer utf8 = toUtf8(value);
        // The prefix is the encoded byte count, not value.length(); for "héllo" it is 6, not 5.
        buf.putInt(utf8.limit());
        buf.put(utf8);
    }

    // Encodes strictly: malformed input is reported instead of being replaced
    @NonNull
    public final ByteBuffer toUtf8(@NonNull String value) {
        try {
            CharsetEncoder encoder = Charsets.UTF_8.newEncoder();
            encoder.onMalformedInput(CodingErrorAction.REPORT);
            return encoder.encode(CharBuffer.wrap(value));
        } catch (Throwable error) {
            // Failures such as a CharacterCodingException from encode pass through unchanged, so
            // callers see the original exception type.
            throw sneakyThrow(error);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
