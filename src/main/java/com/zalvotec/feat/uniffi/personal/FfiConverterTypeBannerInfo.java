package com.zalvotec.feat.uniffi.personal;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Strings;
import unnamed.yr1;

/**
 * Converts BannerInfo to and from its buffer form: showType as an int, then the banner item
 * sequence. read, write and allocationSize_I7RO_PI must keep this same field order.
 */
public final class FfiConverterTypeBannerInfo implements FfiConverterRustBuffer<BannerInfo> {

    @yr1
    public static final FfiConverterTypeBannerInfo INSTANCE = new FfiConverterTypeBannerInfo();

    private FfiConverterTypeBannerInfo() {
    }

    @Override // com.zalvotec.feat.uniffi.personal.FfiConverterRustBuffer
    @yr1
    public BannerInfo lift(@yr1 RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override // com.zalvotec.feat.uniffi.personal.FfiConverterRustBuffer
    @yr1
    public BannerInfo liftFromRustBuffer(@yr1 RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override // com.zalvotec.feat.uniffi.personal.FfiConverterRustBuffer
    @yr1
    public RustBuffer.ByValue lower(@yr1 BannerInfo bannerInfo) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, bannerInfo);
    }

    @Override // com.zalvotec.feat.uniffi.personal.FfiConverterRustBuffer
    @yr1
    public RustBuffer.ByValue lowerIntoRustBuffer(@yr1 BannerInfo bannerInfo) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, bannerInfo);
    }

    @Override // com.zalvotec.feat.uniffi.personal.FfiConverterRustBuffer
    public long allocationSize_I7RO_PI(@yr1 BannerInfo value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The size is the sum of both field sizes, so it has to list exactly the fields that write
        // emits.
        return Strings.constructorImpl(FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getShowType()) + FfiConverterSequenceTypeBannerItem.INSTANCE.allocationSize_I7RO_PI(value.getBanner()));
    }

    @Override // com.zalvotec.feat.uniffi.personal.FfiConverterRustBuffer
    @yr1
    public BannerInfo read(@yr1 ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Java evaluates arguments left to right, so the int is taken from buf before the
        // sequence.
        return new BannerInfo(FfiConverterInt.INSTANCE.read(buf), FfiConverterSequenceTypeBannerItem.INSTANCE.read(buf));
    }

    @Override // com.zalvotec.feat.uniffi.personal.FfiConverterRustBuffer
    public void write(@yr1 BannerInfo value, @yr1 ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterInt.INSTANCE.write(value.getShowType(), buf);
        FfiConverterSequenceTypeBannerItem.INSTANCE.write(value.getBanner(), buf);
    }
}
