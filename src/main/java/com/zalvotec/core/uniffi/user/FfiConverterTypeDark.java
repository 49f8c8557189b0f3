/*
 * Converts Dark, a record holding a single string, the font color. Its buffer form is just that
 * string in StringConverter's layout, so read, write and the size estimate each forward to
 * StringConverter for that one field. Lifting and lowering a whole RustBuffer goes through the
 * FfiConverter defaults.
 */
package com.zalvotec.core.uniffi.user;

import java.nio.ByteBuffer;

import androidx.annotation.NonNull;

public final class FfiConverterTypeDark implements FfiConverter<Dark> {

    @NonNull
    public static final FfiConverterTypeDark INSTANCE = new FfiConverterTypeDark();

    @Override // com.zalvotec.core.uniffi.user.FfiConverter
    @NonNull
    public Dark liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverter.FfiConverterDefaults.liftFromRustBuffer(this, byValue);
    }

    @Override // com.zalvotec.core.uniffi.user.FfiConverterBase
    @NonNull
        public Dark liftFromRustBufferChecked(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverter.FfiConverterDefaults.liftFromRustBufferChecked(this, byValue);
    }

    @NonNull
    @Override
        public RustBuffer.ByValue lower(@NonNull Dark value) {
    return FfiConverter.FfiConverterDefaults.lowerToRustBuffer(this, value);
    }

    @NonNull
    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull Dark value) {
        return FfiConverter.FfiConverterDefaults.lowerIntoRustBufferChecked(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull Dark dark) {
        // The record adds no bytes of its own, so its size is the font color string's size alone.
        return StringConverter.INSTANCE.allocationSize_I7RO_PI(dark.getFontColor());
    }

    @NonNull
    @Override
    public Dark read(@NonNull ByteBuffer buf) {
        // Consumes exactly one string from the buffer, the same one write emits.
        return new Dark(StringConverter.INSTANCE.read(buf));
    }

    @Override
    public void write(@NonNull Dark value, @NonNull ByteBuffer buf) {
        // The font color is written with no tag or count of its own, so read must take exactly one
        // string back.
        StringConverter.INSTANCE.write(value.getFontColor(),buf);
    }

    @Override
    public Dark lift(RustBuffer.ByValue value) {
        return liftFromRustBuffer(value);
    }
}
