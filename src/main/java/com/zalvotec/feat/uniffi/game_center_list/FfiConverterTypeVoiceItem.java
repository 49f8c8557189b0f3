/*
 * Converts VoiceItem values to and from the FFI byte layout as seven fields: opt, button name,
 * image URL, tag, title, an int hot value and room id. Hot, in sixth position, is the only field
 * whose converter differs from the optional string converter. Reordering any of the string fields
 * would still compile but decode them into the wrong properties. Lift and lower delegate to the
 * shared DefaultImpls helpers.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;

import androidx.annotation.NonNull;

public final class FfiConverterTypeVoiceItem implements FfiConverterRustBuffer<VoiceItem> {

    @NonNull
    public static final FfiConverterTypeVoiceItem INSTANCE = new FfiConverterTypeVoiceItem();

    private FfiConverterTypeVoiceItem() {
    }

    @Override
    @NonNull
    public VoiceItem lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public VoiceItem liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull VoiceItem item) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, item);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull VoiceItem item) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, item);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull VoiceItem value) {
        // Sum of the seven field sizes in write order, with the int converter's size for hot in
        // sixth place.
        return 
                (
                        (
                                (
                                        (
                                                (FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getOpt()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getButtonName())) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getImageUrl())) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getTag())) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getTitle())) + FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getHot())) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getRoomId())
        ;
    }

    @Override
    @NonNull
    public VoiceItem read(@NonNull ByteBuffer buf) {
        // Java's left-to-right argument evaluation makes these reads consume the fields in the
        // order write emits them, which matches the VoiceItem constructor's parameter order.
        return new VoiceItem(FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterInt.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
    }

    @Override
    public void write(@NonNull VoiceItem value, @NonNull ByteBuffer buf) {
        FfiConverterOptionalString.INSTANCE.write(value.getOpt(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getButtonName(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getImageUrl(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getTag(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getTitle(), buf);
        // Hot sits between title and room id in the encoding, so it must keep this position in
        // read and in the size sum as well.
        FfiConverterInt.INSTANCE.write(value.getHot(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getRoomId(), buf);
    }
}
