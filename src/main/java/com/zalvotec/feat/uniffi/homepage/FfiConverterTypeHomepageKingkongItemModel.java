/*
 * Converts HomepageKingkongItemModel to and from a flat byte layout in a ByteBuffer, one field
 * after another, so the value can be carried in a RustBuffer. write, read and
 * allocationSize_I7RO_PI each walk the same eight fields in the same order: opt, title, icon,
 * hasIcon, enterKey, dataButtonName, dataModuleName, buttonName. The lift and lower methods pass
 * this converter itself to DefaultImpls. The class has no instance fields, so the single INSTANCE
 * can be shared by every caller.
 */
package com.zalvotec.feat.uniffi.homepage;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeHomepageKingkongItemModel implements FfiConverterRustBuffer<HomepageKingkongItemModel> {
    /**
     * The only instance: the constructor is private, so all callers use this stateless object.
     */
    @NotNull
    public static final FfiConverterTypeHomepageKingkongItemModel INSTANCE = new FfiConverterTypeHomepageKingkongItemModel();

    private FfiConverterTypeHomepageKingkongItemModel() {
    }

    @Override
    @NotNull
    public HomepageKingkongItemModel lift(@NotNull RustBuffer.ByValue value) {
        // Only delegates, passing this converter as the argument; the lifting logic lives in
        // DefaultImpls, not here.
        return DefaultImpls.lift(this, value);
    }

    @Override
    @NotNull
    public HomepageKingkongItemModel liftFromRustBuffer(@NotNull RustBuffer.ByValue value) {
        return DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lower(@NotNull HomepageKingkongItemModel model) {
        return DefaultImpls.lower(this, model);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull HomepageKingkongItemModel model) {
        return DefaultImpls.lowerIntoRustBuffer(this, model);
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull HomepageKingkongItemModel value) {
        // Adds up the size each field's own converter reports, in write order. hasIcon and
        // dataModuleName use Optional converters and the rest use the plain string one. Each term
        // must use the same converter as write, or the total will not match the bytes written.
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getOpt()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getTitle()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getIcon()) + FfiConverterOptionalBoolean.INSTANCE.allocationSize_I7RO_PI(value.getHasIcon()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getEnterKey()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getDataButtonName()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getDataModuleName()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getButtonName());
    }

    @Override
    @NotNull
    public HomepageKingkongItemModel read(@NotNull ByteBuffer buf) {
        // Java evaluates constructor arguments left to right, so the eight reads consume buf in
        // the order write produced them. Argument order must match the constructor's parameter
        // order; with so many string slots, a swap would still compile and would quietly move a
        // value into the wrong field.
        return new HomepageKingkongItemModel(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalBoolean.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf));
    }

    @Override
    public void write(@NotNull HomepageKingkongItemModel value, @NotNull ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getOpt(), buf);
        FfiConverterString.INSTANCE.write(value.getTitle(), buf);
        FfiConverterString.INSTANCE.write(value.getIcon(), buf);
        // hasIcon is the one boolean slot and goes through the Optional boolean converter, so read
        // must use that same converter at position four.
        FfiConverterOptionalBoolean.INSTANCE.write(value.getHasIcon(), buf);
        FfiConverterString.INSTANCE.write(value.getEnterKey(), buf);
        FfiConverterString.INSTANCE.write(value.getDataButtonName(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getDataModuleName(), buf);
        FfiConverterString.INSTANCE.write(value.getButtonName(), buf);
    }
}
