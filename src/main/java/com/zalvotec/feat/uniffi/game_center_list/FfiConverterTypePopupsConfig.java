package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Strings;
import unnamed.yr1;

/**
 * Converts PopupsConfig, which holds four optional strings: text, jumpUrl, callbackFunction and
 * type. All four share one converter, so only their position tells them apart in the buffer.
 */
public final class FfiConverterTypePopupsConfig implements FfiConverterRustBuffer<PopupsConfig> {

    @yr1
    public static final FfiConverterTypePopupsConfig INSTANCE = new FfiConverterTypePopupsConfig();

    private FfiConverterTypePopupsConfig() {
    }

    @Override
    @yr1
    public PopupsConfig lift(@yr1 RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @yr1
    public PopupsConfig liftFromRustBuffer(@yr1 RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @yr1
    public RustBuffer.ByValue lower(@yr1 PopupsConfig popupsConfig) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, popupsConfig);
    }

    @Override
    @yr1
    public RustBuffer.ByValue lowerIntoRustBuffer(@yr1 PopupsConfig popupsConfig) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, popupsConfig);
    }

    /**
     * Changing this order without making the same change in read would, for example, hand the
     * jumpUrl value to callbackFunction with no error raised.
     */
    @Override
    public void write(@yr1 PopupsConfig value, @yr1 ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterOptionalString.INSTANCE.write(value.getText(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getJumpUrl(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getCallbackFunction(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getType(), buf);
    }

    @Override
    public long allocationSize_I7RO_PI(@yr1 PopupsConfig value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return Strings.constructorImpl(Strings.constructorImpl(Strings.constructorImpl(FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getText())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getJumpUrl()))
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getCallbackFunction()))
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getType()));
    }

    /**
     * Each read takes the next optional string and fills the constructor parameters left to right
     * in write order.
     */
    @Override
    @yr1
    public PopupsConfig read(@yr1 ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        return new PopupsConfig(FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
    }
}
