package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import unnamed.yr1;

/**
 * Converts OperationPositionRemoveRedDotParamBean, whose only field is gameType. Its encoding is
 * therefore just the int converter's encoding of that value.
 */
public final class FfiConverterTypeOperationPositionRemoveRedDotParamBean implements FfiConverterRustBuffer<OperationPositionRemoveRedDotParamBean> {

    @yr1
    public static final FfiConverterTypeOperationPositionRemoveRedDotParamBean INSTANCE = new FfiConverterTypeOperationPositionRemoveRedDotParamBean();

    private FfiConverterTypeOperationPositionRemoveRedDotParamBean() {
    }

    @Override
    @yr1
    public OperationPositionRemoveRedDotParamBean lift(@yr1 RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @yr1
    public OperationPositionRemoveRedDotParamBean liftFromRustBuffer(@yr1 RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @yr1
    public RustBuffer.ByValue lower(@yr1 OperationPositionRemoveRedDotParamBean operationPositionRemoveRedDotParamBean) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, operationPositionRemoveRedDotParamBean);
    }

    @Override
    @yr1
    public RustBuffer.ByValue lowerIntoRustBuffer(@yr1 OperationPositionRemoveRedDotParamBean operationPositionRemoveRedDotParamBean) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, operationPositionRemoveRedDotParamBean);
    }

    @Override
    public void write(@yr1 OperationPositionRemoveRedDotParamBean value, @yr1 ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterInt.INSTANCE.write(value.getGameType(), buf);
    }

    /**
     * With a single field, the size is the int converter's size directly and needs no summing.
     * Adding a field means adding its term here as well as in write and read.
     */
    @Override
    public long allocationSize_I7RO_PI(@yr1 OperationPositionRemoveRedDotParamBean value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getGameType());
    }

    /**
     * Reads the single gameType int back into a new bean.
     */
    @Override
    @yr1
    public OperationPositionRemoveRedDotParamBean read(@yr1 ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        return new OperationPositionRemoveRedDotParamBean(FfiConverterInt.INSTANCE.read(buf));
    }
}
