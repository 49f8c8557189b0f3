package com.zalvotec.feat.uniffi.homepage;

import java.nio.ByteBuffer;

import unnamed.Intrinsics;
import unnamed.Strings;
import unnamed.NonNull2;

/**
 * Wire layout: dress URL string, then three longs for sort, URL type and dress type.
 */
public final class FfiConverterTypeWBHeadDressInfo implements FfiConverterRustBuffer<WbHeadDressInfo> {
    @NonNull2
    public static final FfiConverterTypeWBHeadDressInfo INSTANCE = new FfiConverterTypeWBHeadDressInfo();

    private FfiConverterTypeWBHeadDressInfo() {
    }


    @Override
    @NonNull2
    public WbHeadDressInfo lift(@NonNull2 RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, rbuf);
    }

    @Override
    @NonNull2
    public WbHeadDressInfo liftFromRustBuffer(@NonNull2 RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    @NonNull2
    public RustBuffer.ByValue lower(@NonNull2 WbHeadDressInfo wbHeadDressInfo) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, wbHeadDressInfo);
    }

    @Override
    @NonNull2
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull2 WbHeadDressInfo wbHeadDressInfo) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, wbHeadDressInfo);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull2 WbHeadDressInfo value) {
        Intrinsics.p(value, "value");
        long allocationSize_I7RO_PI = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getDressUrl());
        FfiConverterLong ffiConverterLong = FfiConverterLong.INSTANCE;
        return Strings.j(Strings.j(Strings.j(allocationSize_I7RO_PI + ffiConverterLong.allocationSize_I7RO_PI_2(value.getDressSort())) + ffiConverterLong.allocationSize_I7RO_PI_2(value.getUrlType())) + ffiConverterLong.allocationSize_I7RO_PI_2(value.getDressType()));
    }

    @Override
    @NonNull2
    public WbHeadDressInfo read(@NonNull2 ByteBuffer buf) {
        Intrinsics.p(buf, "buf");
        String read = FfiConverterString.INSTANCE.read(buf);
        FfiConverterLong ffiConverterLong = FfiConverterLong.INSTANCE;
        // The three longs are encoded alike, so only their position assigns them to dressSort,
        // urlType and dressType. Keep this order matched to write.
        return new WbHeadDressInfo(read, ffiConverterLong.read(buf), ffiConverterLong.read(buf), ffiConverterLong.read(buf));
    }

    @Override
    public void write(@NonNull2 WbHeadDressInfo value, @NonNull2 ByteBuffer buf) {
        Intrinsics.p(value, "value");
        Intrinsics.p(buf, "buf");
        FfiConverterString.INSTANCE.write(value.getDressUrl(), buf);
        FfiConverterLong ffiConverterLong = FfiConverterLong.INSTANCE;
        ffiConverterLong.write(value.getDressSort(), buf);
        ffiConverterLong.write(value.getUrlType(), buf);
        ffiConverterLong.write(value.getDressType(), buf);
    }
}
