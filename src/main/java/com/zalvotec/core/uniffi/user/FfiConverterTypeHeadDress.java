/*
 * Converts a HeadDress record: a dress URL string followed by three ints, dressSort, urlType and
 * dressType. write packs the fields in that order, read unpacks them in the same order into the
 * constructor, and allocationSize_I7RO_PI sums the same four field sizes. Whole-record RustBuffer
 * handling goes through the FfiConverter defaults.
 */
package com.zalvotec.core.uniffi.user;

import java.nio.ByteBuffer;

import androidx.annotation.NonNull;

public final class FfiConverterTypeHeadDress implements FfiConverter<HeadDress> {

    @NonNull
    public static final FfiConverterTypeHeadDress INSTANCE = new FfiConverterTypeHeadDress();

    @Override // com.zalvotec.core.uniffi.user.FfiConverter
    @NonNull
    public HeadDress liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverter.FfiConverterDefaults.liftFromRustBuffer(this, byValue);
    }

    @Override // com.zalvotec.core.uniffi.user.FfiConverterBase
    @NonNull
    public HeadDress liftFromRustBufferChecked(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverter.FfiConverterDefaults.liftFromRustBufferChecked(this, byValue);
    }

    @NonNull
    @Override
       public RustBuffer.ByValue lower(@NonNull HeadDress value) {
        return FfiConverter.FfiConverterDefaults.lowerToRustBuffer(this, value);
    }

    @NonNull
    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull HeadDress value) {
        return FfiConverter.FfiConverterDefaults.lowerIntoRustBufferChecked(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull HeadDress headDress) {
        // The size is the URL string's estimate plus the three FfiConverterInt sizes, in field
        // order.
        return (StringConverter.INSTANCE.allocationSize_I7RO_PI(headDress.getDressUrl()) + FfiConverterInt.INSTANCE.allocationSizeOf(headDress.getDressSort()) + FfiConverterInt.INSTANCE.allocationSizeOf(headDress.getUrlType()) + FfiConverterInt.INSTANCE.allocationSizeOf(headDress.getDressType()));
    }

    @NonNull
    @Override
    public HeadDress read(@NonNull ByteBuffer buf) {
        // Reading each field into a local first keeps the buffer consumption order explicit. The
        // string comes first, then the three ints.
        String dressUrl = StringConverter.INSTANCE.read(buf);
        int dressSort = FfiConverterInt.INSTANCE.read(buf);
        int urlType = FfiConverterInt.INSTANCE.read(buf);
        int dressType = FfiConverterInt.INSTANCE.read(buf);
        return new HeadDress(dressUrl,dressSort,urlType,dressType);
    }

    @Override
    public void write( @NonNull HeadDress value, @NonNull ByteBuffer buf) {
        StringConverter.INSTANCE.write(value.getDressUrl(), buf);
        FfiConverterInt.INSTANCE.writeInt(value.getDressSort(), buf);
        FfiConverterInt.INSTANCE.writeInt(value.getUrlType(), buf);
        FfiConverterInt.INSTANCE.writeInt(value.getDressType(), buf);
    }

    @Override
    public HeadDress lift(RustBuffer.ByValue value) {
        return liftFromRustBuffer(value);
    }
}
