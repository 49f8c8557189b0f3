/*
 * Moves Java strings across the boundary as UTF-8 bytes, in two shapes. lift and lower use a whole
 * RustBuffer holding only the bytes. read and write use a 4-byte length prefix followed by the
 * bytes inside a larger buffer. toUtf8 does the encoding for both lower and write, and
 * allocationSize_I7RO_PI gives an upper bound for the prefixed form.
 */
package com.zalvotec.feat.uniffi.voiceroom.list;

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

    @Override
    @NonNull
    public String lift(@NonNull RustBuffer.ByValue value) {
        Intrinsics.checkNotNullParameter(value, "value");
        try {
            // The buffer's len is the byte count, cast to int for the array size.
            byte[] byteArr = new byte[(int) value.len];
            ByteBuffer asByteBuffer = value.asByteBuffer();
            Intrinsics.checkNotNull(asByteBuffer);
            asByteBuffer.get(byteArr);
            // The String constructor replaces malformed byte sequences with U+FFFD instead of
            // throwing, unlike toUtf8, which reports bad input.
            return new String(byteArr, Charsets.UTF_8);
        } finally {
            // The buffer is freed in finally, so it is released even if reading or decoding
            // throws. value must not be used after this call.
            RustBuffer.Companion.free$platform_megazord_release(value);
        }
    }

    @Override
    @NonNull
    public String liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverter.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        ByteBuffer encodeToByteBuffer = toUtf8(value);
        // The allocation uses the encoded byte count (limit), not the char count, because
        // non-ASCII chars take several bytes.
        RustBuffer.ByValue buffer = RustBuffer.Companion.alloc_VKZWuLQ$platform_megazord_release(encodeToByteBuffer.limit());
        ByteBuffer asByteBuffer = buffer.asByteBuffer();
        Intrinsics.checkNotNull(asByteBuffer);
        asByteBuffer.put(encodeToByteBuffer);
        return buffer;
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
        int len = buf.getInt();
        // Nothing is freed here, because buf belongs to the caller's larger buffer.
        byte[] byteArr = new byte[len];
        buf.get(byteArr);
        return new String(byteArr, Charsets.UTF_8);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Each UTF-16 char encodes to at most 3 UTF-8 bytes, so this is an upper bound. For
        // example, "héllo" has 5 chars and gives 5*3+4 = 19, though it needs only 6 bytes plus the
        // 4-byte prefix.
        return (value.length() * 3L) + 4L;
    }

    @Override
    public void write(@NonNull String value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        ByteBuffer byteBuf = toUtf8(value);
        // The prefix is the encoded byte length, which can exceed value.length().
        int len = byteBuf.limit();
        buf.putInt(len);
        buf.put(byteBuf);
    }

    @NonNull
    public final ByteBuffer toUtf8(@NonNull String value) {
        try {
            Intrinsics.checkNotNullParameter(value, "value");
            CharsetEncoder encoder = Charsets.UTF_8.newEncoder();
            // REPORT makes an unpaired surrogate raise a CharacterCodingException instead of being
            // silently replaced.
            encoder.onMalformedInput(CodingErrorAction.REPORT);
            ByteBuffer encodeToByteBuffer = encoder.encode(CharBuffer.wrap(value));
            Intrinsics.checkNotNullExpressionValue(encodeToByteBuffer, "run(...)");
            return encodeToByteBuffer;
        } catch (Throwable thrown) {
            // rethrow throws the original exception itself. The throw keyword here only satisfies
            // Java's rule that the method must end in a return or throw.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked encoding exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
