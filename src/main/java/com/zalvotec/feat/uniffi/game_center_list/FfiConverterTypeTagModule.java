/*
 * Converts TagModule values to and from the byte layout used across the Rust FFI boundary, writing
 * seven fields in a fixed order: tag id, tag name, tag image, feed count, day color, night color
 * and feed list. The lift and lower methods pass this converter to the shared DefaultImpls
 * helpers. allocationSize_I7RO_PI, read and write each handle the fields directly, and all three
 * must list the fields in the same order with the same per-field converters.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;

import androidx.annotation.NonNull;

public final class FfiConverterTypeTagModule implements FfiConverterRustBuffer<TagModule> {

    /**
     * The constructor is private, so this single shared instance is the only one.
     */
    @NonNull
    public static final FfiConverterTypeTagModule INSTANCE = new FfiConverterTypeTagModule();

    private FfiConverterTypeTagModule() {
    }

    @Override
    @NonNull
    public TagModule lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public TagModule liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull TagModule module) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, module);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull TagModule module) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, module);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull TagModule value) {
        // The total is the sum of each field's size, taken from the same converter that write uses
        // for that field, so adding, removing or retyping a field means changing this sum too.
        return 
                (
                        (
                                (
                                        (
                                                (FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getTagId()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getTagName())) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getTagImg())) + FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getFeedCount())) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getDayColor())) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getNightColor())) + FfiConverterOptionalSequenceTypeFeedList.INSTANCE.allocationSize_I7RO_PI(value.getFeedList())
        ;
    }

    @Override
    @NonNull
    public TagModule read(@NonNull ByteBuffer buf) {
        // Java evaluates arguments left to right, so each read consumes the next field in the
        // order write produced them.
        return new TagModule(
                FfiConverterInt.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterInt.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalSequenceTypeFeedList.INSTANCE.read(buf)
        );
    }

    @Override
    public void write(@NonNull TagModule value, @NonNull ByteBuffer buf) {
        FfiConverterInt.INSTANCE.write(value.getTagId(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getTagName(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getTagImg(), buf);
        FfiConverterInt.INSTANCE.write(value.getFeedCount(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getDayColor(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getNightColor(), buf);
        FfiConverterOptionalSequenceTypeFeedList.INSTANCE.write(value.getFeedList(), buf);
    }
}
