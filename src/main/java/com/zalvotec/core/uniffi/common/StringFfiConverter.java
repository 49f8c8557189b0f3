/*
 * Converts Java strings to UTF-8 bytes for the native side and back. lift and lower move a whole
 * string as the entire contents of its own RustBuffer, while read and write embed it inside a
 * larger buffer behind a 4-byte length prefix. encodeUtf8 is the shared encoding step for lower
 * and write.
 */
package com.zalvotec.core.uniffi.common;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;

import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * The ffiConverter which transforms the Strings in to the RustBuffer.
 */
public final class StringFfiConverter implements FfiConverter<String, RustBuffer.ByValue> {
    @NonNull
    public static final StringFfiConverter INSTANCE = new StringFfiConverter();

    @Override
    public long allocationSize_I7RO_PI(@NonNull String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // An upper bound, not the exact size: each UTF-16 char takes at most 3 UTF-8 bytes, plus 4
        // for the prefix; "héllo" gives 5 * 3 + 4 = 19, though it needs only 6 + 4.
        long charCount = (long) value.length();
        long length = charCount * 3;
        return length + 4L;
    }

    @Override
    @NonNull
    public String lift(@NonNull RustBuffer.ByValue value) {
        String stringResult;
        Intrinsics.checkNotNullParameter(value, "value");

        try {
            byte[] byteArray = new byte[(int) value.len];
            ByteBuffer buffer = value.asByteBuffer();
            Intrinsics.checkNotNull(buffer);
            buffer.get(byteArray);
            stringResult = new String(byteArray, Charsets.UTF_8);
        } finally {
            // lift takes ownership of the buffer and frees it even when copying or decoding
            // throws, so callers must not free or reuse it afterwards.
            RustBuffer.Companion.free(value);
        }
        return stringResult;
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

        ByteBuffer byteBuffer = encodeUtf8(value);
        // Allocates exactly the encoded byte count; the returned buffer is not freed here.
        RustBuffer.ByValue buf = RustBuffer.Companion.alloc((long) byteBuffer.limit());
        ByteBuffer byteBuffer2 = buf.asByteBuffer();
        Intrinsics.checkNotNull(byteBuffer2);
        byteBuffer2.put(byteBuffer);
        return buf;
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull String value) {
        return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    @NonNull
    public String read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");

        // The prefix counts UTF-8 bytes, not chars, matching what write stores.
        int len = buf.getInt();
        byte[] byteArray = new byte[len];
        buf.get(byteArray);
        return new String(byteArray, Charsets.UTF_8);
    }

    @Override
    public void write(@NonNull String value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");

        ByteBuffer byteBuffer = encodeUtf8(value);
        buf.putInt(byteBuffer.limit());
        buf.put(byteBuffer);
    }

    @NonNull
    public final ByteBuffer encodeUtf8(@NonNull String value) {
        try {
            Intrinsics.checkNotNullParameter(value, "value");
            CharsetEncoder encoder = Charsets.UTF_8.newEncoder();
            // Malformed input, such as an unpaired surrogate, raises an exception instead of being
            // replaced.
            encoder.onMalformedInput(CodingErrorAction.REPORT);
            ByteBuffer encoded = encoder.encode(CharBuffer.wrap(value));
            Intrinsics.checkNotNullExpressionValue(encoded, "run(...)");
            return encoded;
        } catch (Throwable thrown) {
            // Rethrows the encoder's checked exception unchanged, without wrapping, so callers see
            // the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
