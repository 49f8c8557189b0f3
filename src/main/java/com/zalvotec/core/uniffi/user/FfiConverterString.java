/*
 * Converts Java strings to and from UTF-8 bytes in two layouts. lift and lower treat a whole
 * RustBuffer as the string's bytes, with no length prefix. read and write, used when strings are
 * nested inside records and lists, put a four-byte byte-count before the bytes. Both lower and
 * write encode through encodeUtf8, which reports malformed input instead of replacing it.
 */
package com.zalvotec.core.uniffi.user;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import kotlin.text.Charsets;

/**
 * Implements FfiConverterBase directly, not FfiConverter, because it supplies its own lift and
 * lower that take the whole buffer as the string.
 */
public final class FfiConverterString implements FfiConverterBase<String, RustBuffer.ByValue> {

    @NonNull
    public static final FfiConverterString INSTANCE = new FfiConverterString();

    @Override // com.zalvotec.core.uniffi.user.FfiConverterBase
    @NonNull
    public String liftFromRustBufferChecked(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterBase.BaseDefaults.liftFromRustBuffer(this, byValue);
    }

    @Override // com.zalvotec.core.uniffi.user.FfiConverterBase
    @NonNull
    public String lift(@NonNull RustBuffer.ByValue byValue) {
        try {
            byte[] byte_array = new byte[(int) byValue.len];
            ByteBuffer byteBuffer = byValue.asByteBuffer();
            Intrinsics.checkNotNull(byteBuffer);
            byteBuffer.get(byte_array);
            return new String(byte_array, Charsets.UTF_8);
        } finally {
            RustBuffer.Companion.free(byValue);
        }
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull String obj) {
        return FfiConverterBase.BaseDefaults.lowerIntoRustBufferChecked(this, obj);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull String value) {
        ByteBuffer encodedValue = encodeUtf8(value);
        RustBuffer.ByValue rbuf = RustBuffer.Companion.alloc(encodedValue.limit());
        ByteBuffer outputBuffer = rbuf.asByteBuffer();
        Intrinsics.checkNotNull(outputBuffer);
        outputBuffer.put(encodedValue);
        return rbuf;
    }

    @Override
    @NonNull
    public String read(@NonNull ByteBuffer buf) {
        int len = buf.getInt();
        byte[] bytes = new byte[len];
        buf.get(bytes);
        return new String(bytes, Charsets.UTF_8);
    }

    @Override
    public void write(@NonNull String value,@NonNull ByteBuffer buf) {
        ByteBuffer encodedValue = encodeUtf8(value);
        // encode returns a buffer positioned at 0 with its limit at the end of the data, so limit
        // is the byte count. For "hé" that is 3, giving 4 + 3 = 7 bytes written in total.
        buf.putInt(encodedValue.limit());
        buf.put(encodedValue);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull String value){
        // Up to three bytes per char plus a four-byte length prefix.
        return (value.length() * 3L) + 4L;
    }

    @NonNull
    public final ByteBuffer encodeUtf8(@NonNull String value){
        try {
            CharsetEncoder encoder = Charsets.UTF_8.newEncoder();
            // An unpaired surrogate char makes encode throw a MalformedInputException. The catch
            // rethrows it unchanged and undeclared via sneakyThrow.
            encoder.onMalformedInput(CodingErrorAction.REPORT);
            ByteBuffer encodedValue = encoder.encode(CharBuffer.wrap(value));
            return encodedValue;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
