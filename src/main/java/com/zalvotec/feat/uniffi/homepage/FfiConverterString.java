/*
 * Encodes and decodes Java strings as UTF-8 in two layouts. lower and lift use a whole RustBuffer
 * that holds only the raw bytes, while write and read embed the bytes in a larger buffer behind a
 * 4-byte byte-length prefix. toUtf8 is the single encoding path for both layouts. allocationSize
 * returns an upper bound rather than the exact size.
 */
package com.zalvotec.feat.uniffi.homepage;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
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
     * Uses a strict encoder, so malformed input such as a lone surrogate raises
     * CharacterCodingException instead of being replaced. The returned buffer starts at position 0
     * with its limit at the encoded length.
     */
    @NonNull
    public final ByteBuffer toUtf8(@NonNull String value) {
        try {
            Intrinsics.checkNotNullParameter(value, "value");
            ByteBuffer it = Charsets.UTF_8.newEncoder().onMalformedInput(CodingErrorAction.REPORT).encode(CharBuffer.wrap(value));
            Intrinsics.checkNotNullExpressionValue(it, "run(...)");
            return it;
        } catch (Throwable thrown) {
            // Passes the caught exception on unchanged, so a CharacterCodingException reaches
            // callers even though this method declares no checked exception.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public long allocationSize(@NonNull String value) {
        // A UTF-16 unit takes at most 3 UTF-8 bytes, and a surrogate pair takes 4 bytes for 2
        // units, so this bound always covers write. For example, "héllo" budgets 5 * 3 + 4 = 19
        // bytes, while write uses 4 + 6 = 10.
        Intrinsics.checkNotNullParameter(value, "value");
        // worst case of 3 bytes per UTF-16 unit, plus 4 bytes for the length
        long sizeForLength = (value.length() * 3L) + 4L;
        return sizeForLength;
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        ByteBuffer ibuffer = INSTANCE.toUtf8(value);
        // Allocates exactly the encoded length with no length prefix, unlike write.
        RustBuffer.ByValue it = RustBuffer.Companion.alloc_VKZWuLQ$platform_megazord_release(ibuffer.limit());
        ByteBuffer obuffer = it.asByteBuffer();
        Intrinsics.checkNotNull(obuffer);
        // Copies every encoded byte into the freshly allocated buffer.
        obuffer.put(ibuffer);
        return it;
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull String value) {
        return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    @NonNull
    public String lift(@NonNull RustBuffer.ByValue value) {
        Intrinsics.checkNotNullParameter(value, "value");
        try {
            // Copies exactly len bytes. The String constructor replaces invalid UTF-8 sequences
            // rather than throwing.
            byte[] byteArr = new byte[(int) value.len];
            ByteBuffer it = value.asByteBuffer();
            Intrinsics.checkNotNull(it);
            it.get(byteArr);
            return new String(byteArr, Charsets.UTF_8);
        } finally {
            // The buffer is freed even when copying throws, so value must not be used or freed
            // again by the caller.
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
    public String read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The prefix counts bytes, not characters, matching the limit written by write.
        byte[] byteArr = new byte[buf.getInt()];
        buf.get(byteArr);
        return new String(byteArr, Charsets.UTF_8);
    }

    @Override
    public void write(@NonNull String value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        ByteBuffer ibuffer = INSTANCE.toUtf8(value);
        // Writes the encoded byte length taken from the buffer's limit, followed by the bytes
        // themselves.
        buf.putInt(ibuffer.limit());
        buf.put(ibuffer);
    }
}
