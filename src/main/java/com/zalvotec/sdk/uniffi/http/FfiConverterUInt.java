package com.zalvotec.sdk.uniffi.http;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * Carries 32-bit unsigned values as Java ints. lower and write pass the same 32 bits through
 * without conversion.
 */
public final class FfiConverterUInt implements FfiConverter {

    private FfiConverterUInt() {}

    public int lift_OGnWXxg(int value) {
        return value;
    }

    public int liftFromRustBuffer_OGnWXxg(@NonNull RustBuffer.ByValue rbuf) {
        return (Integer) FfiConverter.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @NonNull
    public Integer lower_WZ4Q5Ns(int value) {
        return value;
    }

    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer_WZ4Q5Ns(int value) {
        return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, Integer.valueOf(value));
    }

    /**
     * Reads 4 bytes in the buffer's current byte order and advances the position by 4.
     */
    public int read_OGnWXxg(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        return lift_OGnWXxg(buf.getInt());
    }

    public void write_qim9Vi0(int value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        buf.putInt(value);
    }

    /**
     * Always 4, whatever the value, which matches the single putInt in write.
     */
    public long allocationSize_j8A87jM(int value) {
        return 4L;
    }

    @NonNull
    public static final FfiConverterUInt INSTANCE = new FfiConverterUInt();

    /**
     * The Object overloads box or unbox the int for generic callers and forward to the int
     * methods. Any other argument type fails the cast.
     */
    @Override
    public long allocationSize_I7RO_PI(Object value) {
        return allocationSize_j8A87jM((Integer) value);
    }

    /**
     * Accepts any Number. For a Long, intValue keeps only the low 32 bits.
     */
    @Override
    public Object lift(Object value) {
        return Integer.valueOf(lift_OGnWXxg(((Number) value).intValue()));
    }

    @Override
    public Object liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return Integer.valueOf(liftFromRustBuffer_OGnWXxg(rbuf));
    }

    @Override
    public Object lower(Object value) {
        return lower_WZ4Q5Ns((Integer) value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        return lowerIntoRustBuffer_WZ4Q5Ns((Integer) value);
    }

    @Override
    public Object read(ByteBuffer buf) {
        return Integer.valueOf(read_OGnWXxg(buf));
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        write_qim9Vi0((Integer) value, buf);
    }
}
