/*
 * Passes 32-bit ints across the native boundary unchanged as raw values, and as four bytes when
 * written into a ByteBuffer. The Object-typed overrides cast to Number and delegate to the typed
 * helpers. RustBuffer wrapping comes from FfiConverter.DefaultImpls.
 */
package com.zalvotec.core.uniffi.common;

import java.nio.ByteBuffer;

import androidx.annotation.NonNull;

public final class FfiConverterInt implements FfiConverter {
    @NonNull
    public static final FfiConverterInt INSTANCE = new FfiConverterInt();

    @Override
    public long allocationSize_I7RO_PI(Object obj) {
        // Any Number is accepted and narrowed with intValue, so a Long of 4294967297 becomes 1 and
        // is sized as a normal int.
        return sizeOf(((Number) obj).intValue());
    }

    public long sizeOf(int it) {
        return 4L;
    }

    @Override
    public Object lift(Object obj) {
        return Integer.valueOf(liftInt(((Number) obj).intValue()));
    }

    @NonNull
    public Integer liftInt(int it) {
        return it;
    }

    @Override
    @NonNull
    public Integer liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return (Integer) FfiConverter.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    public Object lower(Object obj) {
        return Integer.valueOf(lowerInt(((Number) obj).intValue()));
    }

    @NonNull
    public Integer lowerInt(int it) {
        return Integer.valueOf(it);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object obj) {
        return toRustBuffer(((Number) obj).intValue());
    }

    @NonNull
    public RustBuffer.ByValue toRustBuffer(int it) {
        return FfiConverter.DefaultImpls.toRustBuffer(this, it);
    }

    @Override
    @NonNull
    public Integer read(@NonNull ByteBuffer buf) {
        // Reads four bytes in the buffer's current byte order, which is big-endian for a fresh
        // ByteBuffer. read and write must use the same order.
        return Integer.valueOf(buf.getInt());
    }

    @Override
    public void write(Object obj, ByteBuffer byteBuffer) {
        writeValue(((Number) obj).intValue(), byteBuffer);
    }

    public void writeValue(int it, @NonNull ByteBuffer buf) {
        buf.putInt(it);
    }
}
