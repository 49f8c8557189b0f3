/*
 * Converts strings to and from UTF-8 byte data. `lift` and `lower` move a whole native buffer
 * holding only the string bytes, with no length prefix. `read` and `write` work inside a shared
 * buffer and put a 4-byte byte-length prefix before the bytes. `toUtf8` does the strict encoding
 * for both lowering paths, so a string that cannot be encoded fails instead of being altered.
 */
package com.zalvotec.feat.uniffi.im;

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
     * For a 5-char string this reserves 19 bytes, an upper bound because `write` emits only the
     * real encoded length.
     */
    @Override
    public long allocationSize_I7RO_PI(@NonNull String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // worst case of 3 UTF-8 bytes per char plus the 4-byte length prefix
        return (value.length() * 3L) + 4L;
    }

    @Override
    @NonNull
    public String lift(@NonNull RustBuffer.ByValue value) {
        Intrinsics.checkNotNullParameter(value, "value");
        try {
            // The buffer's entire length is the string, so no prefix is read here, unlike `read`.
            byte[] byteArr = new byte[(int) value.len];
            ByteBuffer asByteBuffer = value.asByteBuffer();
            Intrinsics.checkNotNull(asByteBuffer);
            asByteBuffer.get(byteArr);
            return new String(byteArr, Charsets.UTF_8);
        } finally {
            // The native buffer is freed even when decoding fails, so the caller must not use
            // `value` after this call.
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
        Intrinsics.checkNotNullParameter(value, "value");
        ByteBuffer toUtf8 = toUtf8(value);
        // The allocation is exactly the encoded byte count, for example 3 bytes for "abc".
        RustBuffer.ByValue it = RustBuffer.Companion.alloc_VKZWuLQ$platform_megazord_release(toUtf8.limit());
        ByteBuffer asByteBuffer = it.asByteBuffer();
        Intrinsics.checkNotNull(asByteBuffer);
        asByteBuffer.put(toUtf8);
        return it;
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull String s) {
        return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, s);
    }

    @Override
    @NonNull
    public String read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The length prefix counts bytes, not characters, and sizes the array that `get` fills.
        byte[] bytes = new byte[buf.getInt()];
        buf.get(bytes);
        return new String(bytes, Charsets.UTF_8);
    }

    @Override
    public void write(@NonNull String value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        ByteBuffer utf8Bytes = toUtf8(value);
        // The prefix uses the encoded limit, so multi-byte characters are counted correctly.
        buf.putInt(utf8Bytes.limit());
        buf.put(utf8Bytes);
    }

    @NonNull
    public final ByteBuffer toUtf8(@NonNull String value) {
        try {
            Intrinsics.checkNotNullParameter(value, "value");
            CharsetEncoder encoder = Charsets.UTF_8.newEncoder();
            // Malformed input, such as an unpaired surrogate, makes `encode` throw rather than
            // substitute characters.
            encoder.onMalformedInput(CodingErrorAction.REPORT);
            ByteBuffer encoded = encoder.encode(CharBuffer.wrap(value));
            Intrinsics.checkNotNullExpressionValue(encoded, "run(...)");
            return encoded;
        } catch (Throwable thrown) {
            // The checked CharacterCodingException passes through unchanged, without being
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked encoding errors without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
