package com.zalvotec.core.uniffi.user;

import java.nio.ByteBuffer;

import unnamed.NonNull2;

/**
 * Dark holds a single string field, so its encoding is just that string with its length prefix.
 */
public final class FfiConverterTypeDark implements FfiConverter<Dark> {

    @NonNull2
    public static final FfiConverterTypeDark INSTANCE = new FfiConverterTypeDark();

    @Override // com.zalvotec.core.uniffi.user.FfiConverter
    @NonNull2
    public Dark liftFromRustBuffer(@NonNull2 RustBuffer.ByValue byValue) {
        return FfiConverter.FfiConverterDefaults.liftFromRustBuffer(this, byValue);
    }

    @Override // com.zalvotec.core.uniffi.user.FfiConverterBase
    @NonNull2
        public Dark liftFromRustBufferChecked(@NonNull2 RustBuffer.ByValue byValue) {
        return FfiConverter.FfiConverterDefaults.liftFromRustBufferChecked(this, byValue);
    }

    @NonNull2
    @Override
        public RustBuffer.ByValue lower(@NonNull2 Dark value) {
    return FfiConverter.FfiConverterDefaults.lowerToRustBuffer(this, value);
    }

    @NonNull2
    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull2 Dark value) {
        return FfiConverter.FfiConverterDefaults.lowerIntoRustBufferChecked(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull2 Dark dark) {
        // Size equals the font color string's estimate, since it is the only field.
        return StringConverter.INSTANCE.allocationSize_I7RO_PI(dark.getFontColor());
    }

    @NonNull2
    @Override
    public Dark read(@NonNull2 ByteBuffer buf) {
        return new Dark(StringConverter.INSTANCE.read(buf));
    }

    @Override
    public void write(@NonNull2 Dark value, @NonNull2 ByteBuffer buf) {
        StringConverter.INSTANCE.write(value.getFontColor(),buf);
    }

    @Override
    public Dark lift(RustBuffer.ByValue value) {
        return liftFromRustBuffer(value);
    }
}
