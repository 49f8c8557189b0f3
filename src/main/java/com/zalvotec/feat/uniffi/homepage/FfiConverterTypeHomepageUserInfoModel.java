/*
 * Serialises a HomepageUserInfoModel for the Rust boundary as a fixed sequence of fourteen fields:
 * strings, longs and, last, a head-dress list handled by FfiConverterSequenceTypeWBHeadDressInfo.
 * lift and lower, with their RustBuffer forms, go through FfiConverterRustBuffer's default logic,
 * which relies on allocationSize_I7RO_PI, read and write below. All three walk the same field
 * order. The format has no tags, so a change to one of them must be mirrored in the other two.
 */
package com.zalvotec.feat.uniffi.homepage;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypeHomepageUserInfoModel implements FfiConverterRustBuffer<HomepageUserInfoModel> {
    /**
     * Stateless singleton; the constructor below is private.
     */
    @NonNull
    public static final FfiConverterTypeHomepageUserInfoModel INSTANCE = new FfiConverterTypeHomepageUserInfoModel();

    private FfiConverterTypeHomepageUserInfoModel() {
    }


    @Override
    @NonNull
    public HomepageUserInfoModel lift(@NonNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, rbuf);
    }

    @Override
    @NonNull
    public HomepageUserInfoModel liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull HomepageUserInfoModel homepageUserInfoModel) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, homepageUserInfoModel);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull HomepageUserInfoModel homepageUserInfoModel) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, homepageUserInfoModel);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull HomepageUserInfoModel value) {
        // A null value throws here through the Kotlin null check, before any size is computed.
        Intrinsics.checkNotNullParameter(value, "value");
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        long allocationSize_I7RO_PI = ffiConverterString.allocationSize_I7RO_PI(value.getUserName());
        FfiConverterLong ffiConverterLong = FfiConverterLong.INSTANCE;
        // Adds up each field's encoded size in write order: four strings via FfiConverterString
        // (userName, iconImg, iconImgLarge, location), nine longs via FfiConverterLong, and the
        // head-dress list via its sequence converter.
        return allocationSize_I7RO_PI + ffiConverterLong.allocationSize_I7RO_PI_2(value.getMoney()) + ffiConverterString.allocationSize_I7RO_PI(value.getIconImg()) + ffiConverterLong.allocationSize_I7RO_PI_2(value.getLevel()) + ffiConverterLong.allocationSize_I7RO_PI_2(value.getUpdateNeedScore()) + ffiConverterLong.allocationSize_I7RO_PI_2(value.getDiamond()) + ffiConverterLong.allocationSize_I7RO_PI_2(value.getVipLevel()) + ffiConverterLong.allocationSize_I7RO_PI_2(value.getPrice()) + ffiConverterLong.allocationSize_I7RO_PI_2(value.getScore()) + ffiConverterString.allocationSize_I7RO_PI(value.getIconImgLarge()) + ffiConverterString.allocationSize_I7RO_PI(value.getLocation()) + ffiConverterLong.allocationSize_I7RO_PI_2(value.getMemberLevel()) + ffiConverterLong.allocationSize_I7RO_PI_2(value.getDouCount()) + FfiConverterSequenceTypeWBHeadDressInfo.INSTANCE.allocationSize_I7RO_PI(value.getHeadDressList());
    }

    @Override
    @NonNull
    public HomepageUserInfoModel read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        String read = ffiConverterString.read(buf);
        FfiConverterLong ffiConverterLong = FfiConverterLong.INSTANCE;
        // Arguments are evaluated left to right, so each read advances the buffer to the next
        // field. The positions must match the HomepageUserInfoModel constructor; for example, the
        // second argument is money and the third is iconImg.
        return new HomepageUserInfoModel(read, ffiConverterLong.read(buf), ffiConverterString.read(buf), ffiConverterLong.read(buf), ffiConverterLong.read(buf), ffiConverterLong.read(buf), ffiConverterLong.read(buf), ffiConverterLong.read(buf), ffiConverterLong.read(buf), ffiConverterString.read(buf), ffiConverterString.read(buf), ffiConverterLong.read(buf), ffiConverterLong.read(buf), FfiConverterSequenceTypeWBHeadDressInfo.INSTANCE.read(buf));
    }

    @Override
    public void write(@NonNull HomepageUserInfoModel value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        // userName is written first so the field order lines up with the first read in read.
        ffiConverterString.write(value.getUserName(), buf);
        FfiConverterLong ffiConverterLong = FfiConverterLong.INSTANCE;
        ffiConverterLong.write(value.getMoney(), buf);
        ffiConverterString.write(value.getIconImg(), buf);
        ffiConverterLong.write(value.getLevel(), buf);
        ffiConverterLong.write(value.getUpdateNeedScore(), buf);
        ffiConverterLong.write(value.getDiamond(), buf);
        ffiConverterLong.write(value.getVipLevel(), buf);
        ffiConverterLong.write(value.getPrice(), buf);
        ffiConverterLong.write(value.getScore(), buf);
        ffiConverterString.write(value.getIconImgLarge(), buf);
        ffiConverterString.write(value.getLocation(), buf);
        ffiConverterLong.write(value.getMemberLevel(), buf);
        ffiConverterLong.write(value.getDouCount(), buf);
        // The head-dress list goes last, after douCount, which is where read expects it.
        FfiConverterSequenceTypeWBHeadDressInfo.INSTANCE.write(value.getHeadDressList(), buf);
    }
}
