/*
 * Converts Java booleans to and from the one-byte form used across the native boundary, either as
 * a raw byte value or inside a ByteBuffer. The Object-typed overrides cast their argument and
 * delegate to the typed helpers. Wrapping values in a RustBuffer is left to
 * FfiConverter.DefaultImpls.
 */
package com.zalvotec.core.uniffi.common;

import java.nio.ByteBuffer;

import androidx.annotation.NonNull;

/** Booleans travel as a single byte: 0 is false, anything else true. */
public final class FfiConverterBoolean implements FfiConverter {
    @NonNull
    public static final FfiConverterBoolean INSTANCE = new FfiConverterBoolean();

    @Override
    public long allocationSize_I7RO_PI(Object obj) {
        return sizeOf(((Boolean) obj).booleanValue());
    }

    /**
     * The size is fixed at one byte whatever the value.
     */
    public long sizeOf(boolean it) {
        return 1L;
    }

    @Override
    public Object lift(Object obj) {
        // Any Number is accepted and only its low byte counts: an Integer of 256 narrows to byte 0
        // and lifts to false.
        return fromByte(((Number) obj).byteValue());
    }

    @NonNull
    public Boolean fromByte(byte value) {
        return value != 0;
    }

    @Override
    @NonNull
    public Boolean liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return (Boolean) FfiConverter.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    public Object lower(Object obj) {
        return Byte.valueOf(toByte(((Boolean) obj).booleanValue()));
    }

    @NonNull
    public Byte toByte(boolean it) {
        // True is always written as 1, so a value lowered here lifts back unchanged.
        return Byte.valueOf(it ? (byte) 1 : (byte) 0);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object obj) {
        return toRustBuffer(((Boolean) obj).booleanValue());
    }

    @NonNull
    public RustBuffer.ByValue toRustBuffer(boolean it) {
        return FfiConverter.DefaultImpls.toRustBuffer(this, it);
    }

    @Override
    @NonNull
    public Boolean read(@NonNull ByteBuffer buf) {
        // Consumes exactly one byte, which advances the buffer position by one.
        return Boolean.valueOf(fromByte(buf.get()));
    }

    @Override
    public void write(Object obj, ByteBuffer byteBuffer) {
        writeValue(((Boolean) obj).booleanValue(), byteBuffer);
    }

    public void writeValue(boolean it, @NonNull ByteBuffer buf) {
        buf.put(toByte(it).byteValue());
    }
}
