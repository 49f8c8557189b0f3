/*
 * Converts a whole ProfileGetMySelfPage to and from the buffer exchanged with the Rust side by
 * chaining the converters for its four parts: MyselfInfo, a sequence of MineItem as the fun list,
 * a sequence of MineItemGroup, and BannerInfo. The MyselfInfo and BannerInfo converters in this
 * package write their fields directly into the same buffer, so the page's encoding is the four
 * part encodings placed end to end. Lifting and lowering go through the interface's shared default
 * logic, which calls this converter's size, read and write methods.
 */
package com.zalvotec.feat.uniffi.personal;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeProfileGetMySelfPage implements FfiConverterRustBuffer<ProfileGetMySelfPage> {

    /**
     * Stateless singleton.
     */
    @NotNull
    public static final FfiConverterTypeProfileGetMySelfPage INSTANCE = new FfiConverterTypeProfileGetMySelfPage();

    private FfiConverterTypeProfileGetMySelfPage() {
    }

    @Override // com.zalvotec.feat.uniffi.personal.FfiConverterRustBuffer
    @NotNull
    public ProfileGetMySelfPage lift(@NotNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override // com.zalvotec.feat.uniffi.personal.FfiConverterRustBuffer
    @NotNull
    public ProfileGetMySelfPage liftFromRustBuffer(@NotNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override // com.zalvotec.feat.uniffi.personal.FfiConverterRustBuffer
    @NotNull
    public RustBuffer.ByValue lower(@NotNull ProfileGetMySelfPage profileGetMySelfPage) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, profileGetMySelfPage);
    }

    @Override // com.zalvotec.feat.uniffi.personal.FfiConverterRustBuffer
    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull ProfileGetMySelfPage profileGetMySelfPage) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, profileGetMySelfPage);
    }

    /**
     * The total size is the sum of the four parts, each computed by the converter that write uses
     * for that part.
     */
    @Override // com.zalvotec.feat.uniffi.personal.FfiConverterRustBuffer
    public long allocationSize_I7RO_PI(@NotNull ProfileGetMySelfPage value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return FfiConverterTypeMyselfInfo.INSTANCE.allocationSize_I7RO_PI(value.getMyselfInfo()) + FfiConverterSequenceTypeMineItem.INSTANCE.allocationSize_I7RO_PI(value.getFunList()) + FfiConverterSequenceTypeMineItemGroup.INSTANCE.allocationSize_I7RO_PI(value.getList()) + FfiConverterTypeBannerInfo.INSTANCE.allocationSize_I7RO_PI(value.getBannerInfo());
    }

    @Override // com.zalvotec.feat.uniffi.personal.FfiConverterRustBuffer
    @NotNull
    public ProfileGetMySelfPage read(@NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Parts decode in argument order. Each converter advances the shared buffer, so the next
        // part starts where the previous one ended.
        return new ProfileGetMySelfPage(FfiConverterTypeMyselfInfo.INSTANCE.read(buf), FfiConverterSequenceTypeMineItem.INSTANCE.read(buf), FfiConverterSequenceTypeMineItemGroup.INSTANCE.read(buf), FfiConverterTypeBannerInfo.INSTANCE.read(buf));
    }

    @Override // com.zalvotec.feat.uniffi.personal.FfiConverterRustBuffer
    public void write(@NotNull ProfileGetMySelfPage value, @NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Profile info is written first and banner info last, and read depends on this order.
        FfiConverterTypeMyselfInfo.INSTANCE.write(value.getMyselfInfo(), buf);
        FfiConverterSequenceTypeMineItem.INSTANCE.write(value.getFunList(), buf);
        FfiConverterSequenceTypeMineItemGroup.INSTANCE.write(value.getList(), buf);
        FfiConverterTypeBannerInfo.INSTANCE.write(value.getBannerInfo(), buf);
    }
}
