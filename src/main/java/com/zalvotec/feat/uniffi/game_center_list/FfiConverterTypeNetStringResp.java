package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Strings;
import unnamed.yr1;

/**
 * Converts NetStringResp. Unlike LiveRoomInfoResp, both msg and data use the optional string
 * converter, so either one can be absent while code is always present.
 */
public final class FfiConverterTypeNetStringResp implements FfiConverterRustBuffer<NetStringResp> {

    @yr1
    public static final FfiConverterTypeNetStringResp INSTANCE = new FfiConverterTypeNetStringResp();

    private FfiConverterTypeNetStringResp() {
    }

    @Override
    @yr1
    public NetStringResp lift(@yr1 RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @yr1
    public NetStringResp liftFromRustBuffer(@yr1 RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @yr1
    public RustBuffer.ByValue lower(@yr1 NetStringResp netStringResp) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, netStringResp);
    }

    @Override
    @yr1
    public RustBuffer.ByValue lowerIntoRustBuffer(@yr1 NetStringResp netStringResp) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, netStringResp);
    }

    /**
     * The order is code, msg, data. msg and data share a converter, so mixing them up would raise
     * no error but would swap their contents.
     */
    @Override
    public void write(@yr1 NetStringResp value, @yr1 ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterInt.INSTANCE.write(value.getCode(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getMsg(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getData(), buf);
    }

    @Override
    public long allocationSize_I7RO_PI(@yr1 NetStringResp value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return Strings.constructorImpl(Strings.constructorImpl(FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getCode())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getMsg()))
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getData()));
    }

    /**
     * The arguments are read left to right, matching the write order.
     */
    @Override
    @yr1
    public NetStringResp read(@yr1 ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        return new NetStringResp(FfiConverterInt.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
    }
}
