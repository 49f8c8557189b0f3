package com.zalvotec.feat.uniffi.homepage;

import java.nio.ByteBuffer;

import unnamed.NotNullable;

/**
 * Converts HomepageKingkongItemModel to and from RustBuffer bytes. It has eight fields in a fixed
 * order, and read, write and allocationSize_I7RO_PI must all follow that order.
 */
public final class FfiConverterTypeHomepageKingkongItemModel implements FfiConverterRustBuffer<HomepageKingkongItemModel> {
    @NotNullable
    public static final FfiConverterTypeHomepageKingkongItemModel INSTANCE = new FfiConverterTypeHomepageKingkongItemModel();

    /**
     * Private, so INSTANCE is the only instance; the converter holds no state.
     */
    private FfiConverterTypeHomepageKingkongItemModel() {
    }

    @Override
    @NotNullable
    public HomepageKingkongItemModel lift(@NotNullable RustBuffer.ByValue value) {
        return DefaultImpls.lift(this, value);
    }

    @Override
    @NotNullable
    public HomepageKingkongItemModel liftFromRustBuffer(@NotNullable RustBuffer.ByValue value) {
        return DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NotNullable
    public RustBuffer.ByValue lower(@NotNullable HomepageKingkongItemModel model) {
        return DefaultImpls.lower(this, model);
    }

    @Override
    @NotNullable
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNullable HomepageKingkongItemModel model) {
        return DefaultImpls.lowerIntoRustBuffer(this, model);
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNullable HomepageKingkongItemModel value) {
        // Must size exactly the fields write emits, with the same converters. A field added to
        // write but not here leaves the buffer too small.
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getOpt()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getTitle()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getIcon()) + FfiConverterOptionalBoolean.INSTANCE.allocationSize_I7RO_PI(value.getHasIcon()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getEnterKey()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getDataButtonName()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getDataModuleName()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getButtonName());
    }

    @Override
    @NotNullable
    public HomepageKingkongItemModel read(@NotNullable ByteBuffer buf) {
        // Java evaluates constructor arguments left to right, so each read takes the next field
        // from buf. Argument order must equal the write order.
        return new HomepageKingkongItemModel(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalBoolean.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf));
    }

    @Override
    public void write(@NotNullable HomepageKingkongItemModel value, @NotNullable ByteBuffer buf) {
        // This order is the byte layout. Only hasIcon and dataModuleName use Optional converters;
        // changing either one alters the layout.
        FfiConverterString.INSTANCE.write(value.getOpt(), buf);
        FfiConverterString.INSTANCE.write(value.getTitle(), buf);
        FfiConverterString.INSTANCE.write(value.getIcon(), buf);
        FfiConverterOptionalBoolean.INSTANCE.write(value.getHasIcon(), buf);
        FfiConverterString.INSTANCE.write(value.getEnterKey(), buf);
        FfiConverterString.INSTANCE.write(value.getDataButtonName(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getDataModuleName(), buf);
        FfiConverterString.INSTANCE.write(value.getButtonName(), buf);
    }
}
