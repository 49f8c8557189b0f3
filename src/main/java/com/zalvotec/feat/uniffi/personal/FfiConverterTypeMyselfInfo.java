/*
 * Encodes and decodes MyselfInfo, a flat record of eighteen fields written back to back in one
 * fixed order. Nine optional strings come first, then an int member level, then an optional
 * sequence of HeadDressInfo, then seven more optional strings. Lifting and lowering go through the
 * interface's shared default logic, which relies on allocationSize_I7RO_PI, read and write.
 * Sixteen fields share the optional-string encoding, so an order mismatch between read and write
 * could shift values into neighbouring fields rather than fail; the three methods must list fields
 * identically.
 */
package com.zalvotec.feat.uniffi.personal;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeMyselfInfo implements FfiConverterRustBuffer<MyselfInfo> {

    /**
     * One stateless instance shared by every caller.
     */
    @NotNull
    public static final FfiConverterTypeMyselfInfo INSTANCE = new FfiConverterTypeMyselfInfo();

    private FfiConverterTypeMyselfInfo() {
    }

    @Override // com.zalvotec.feat.uniffi.personal.FfiConverterRustBuffer
    @NotNull
    public MyselfInfo lift(@NotNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override // com.zalvotec.feat.uniffi.personal.FfiConverterRustBuffer
    @NotNull
    public MyselfInfo liftFromRustBuffer(@NotNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    /**
     * Lowering is delegated to the shared default, which sizes the buffer from
     * allocationSize_I7RO_PI and fills it with write.
     */
    @Override // com.zalvotec.feat.uniffi.personal.FfiConverterRustBuffer
    @NotNull
    public RustBuffer.ByValue lower(@NotNull MyselfInfo myselfInfo) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, myselfInfo);
    }

    @Override // com.zalvotec.feat.uniffi.personal.FfiConverterRustBuffer
    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull MyselfInfo myselfInfo) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, myselfInfo);
    }

    /**
     * Adds the sizes of all eighteen fields in wire order, each from the converter that write uses
     * for that field, so the total matches the bytes write will emit.
     */
    @Override // com.zalvotec.feat.uniffi.personal.FfiConverterRustBuffer
    public long allocationSize_I7RO_PI(@NotNull MyselfInfo value) {
        Intrinsics.checkNotNullParameter(value, "value");
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        return ffiConverterOptionalString.allocationSize_I7RO_PI(value.getUpdateNeedScore()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getUid()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getLevel()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getIconImg()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getIconImgLarge()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getUsername()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getScore()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getLevelDiffScore()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getLevelUpBarJumpUrl()) + FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getMemberLevel()) + FfiConverterOptionalSequenceTypeHeadDressInfo.INSTANCE.allocationSize_I7RO_PI(value.getHeadDressList()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getExpediteIcon()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getExpediteJumpUrl()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getExpediteButtonDetail()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getButtonName()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getStateTagName()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getStateTagIcon()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getStateTagJumpUrl());
    }

    @Override // com.zalvotec.feat.uniffi.personal.FfiConverterRustBuffer
    @NotNull
    public MyselfInfo read(@NotNull ByteBuffer buf) {
        // Throws before any byte is consumed if buf is null.
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        // Arguments evaluate left to right. The first nine reads fill update-need score through
        // level-up bar jump URL, the int becomes member level, and the optional sequence becomes
        // the head-dress list. The last seven reads fill expedite icon through state tag jump URL,
        // matching the MyselfInfo constructor positions.
        return new MyselfInfo(ffiConverterOptionalString.read(buf), ffiConverterOptionalString.read(buf), ffiConverterOptionalString.read(buf), ffiConverterOptionalString.read(buf), ffiConverterOptionalString.read(buf), ffiConverterOptionalString.read(buf), ffiConverterOptionalString.read(buf), ffiConverterOptionalString.read(buf), ffiConverterOptionalString.read(buf), FfiConverterInt.INSTANCE.read(buf), FfiConverterOptionalSequenceTypeHeadDressInfo.INSTANCE.read(buf), ffiConverterOptionalString.read(buf), ffiConverterOptionalString.read(buf), ffiConverterOptionalString.read(buf), ffiConverterOptionalString.read(buf), ffiConverterOptionalString.read(buf), ffiConverterOptionalString.read(buf), ffiConverterOptionalString.read(buf));
    }

    @Override // com.zalvotec.feat.uniffi.personal.FfiConverterRustBuffer
    public void write(@NotNull MyselfInfo value, @NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        // Nine optional strings start the record, from update-need score to level-up bar jump URL.
        ffiConverterOptionalString.write(value.getUpdateNeedScore(), buf);
        ffiConverterOptionalString.write(value.getUid(), buf);
        ffiConverterOptionalString.write(value.getLevel(), buf);
        ffiConverterOptionalString.write(value.getIconImg(), buf);
        ffiConverterOptionalString.write(value.getIconImgLarge(), buf);
        ffiConverterOptionalString.write(value.getUsername(), buf);
        ffiConverterOptionalString.write(value.getScore(), buf);
        ffiConverterOptionalString.write(value.getLevelDiffScore(), buf);
        ffiConverterOptionalString.write(value.getLevelUpBarJumpUrl(), buf);
        // This is the only int in the record, and it marks the boundary between the two runs of
        // optional strings.
        FfiConverterInt.INSTANCE.write(value.getMemberLevel(), buf);
        // The head-dress list uses the optional-sequence converter and is the only nested
        // collection in this record.
        FfiConverterOptionalSequenceTypeHeadDressInfo.INSTANCE.write(value.getHeadDressList(), buf);
        ffiConverterOptionalString.write(value.getExpediteIcon(), buf);
        ffiConverterOptionalString.write(value.getExpediteJumpUrl(), buf);
        ffiConverterOptionalString.write(value.getExpediteButtonDetail(), buf);
        ffiConverterOptionalString.write(value.getButtonName(), buf);
        ffiConverterOptionalString.write(value.getStateTagName(), buf);
        ffiConverterOptionalString.write(value.getStateTagIcon(), buf);
        // The state tag jump URL is the last field, and read stops after it.
        ffiConverterOptionalString.write(value.getStateTagJumpUrl(), buf);
    }
}
