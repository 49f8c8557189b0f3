package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Strings;
import unnamed.yr1;

/**
 * Converts OperationPosition, an eleven-field record in which every field is optional. Many fields
 * share a converter type, so a misordering between write, allocationSize and read raises no error.
 * It just moves values into the wrong properties.
 */
public final class FfiConverterTypeOperationPosition implements FfiConverterRustBuffer<OperationPosition> {

    @yr1
    public static final FfiConverterTypeOperationPosition INSTANCE = new FfiConverterTypeOperationPosition();

    private FfiConverterTypeOperationPosition() {
    }

    @Override
    @yr1
    public OperationPosition lift(@yr1 RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @yr1
    public OperationPosition liftFromRustBuffer(@yr1 RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @yr1
    public RustBuffer.ByValue lower(@yr1 OperationPosition operationPosition) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, operationPosition);
    }

    @Override
    @yr1
    public RustBuffer.ByValue lowerIntoRustBuffer(@yr1 OperationPosition operationPosition) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, operationPosition);
    }

    /**
     * This order is the wire contract: icon, text, getMissionCount, removeRedDot, option, redDot,
     * buttonName, pageName, svgaImage, showBubble, moduleName. read and allocationSize must follow
     * the same sequence.
     */
    @Override
    public void write(@yr1 OperationPosition value, @yr1 ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterOptionalString.INSTANCE.write(value.getIcon(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getText(), buf);
        FfiConverterOptionalTypeInvokeApiBean.INSTANCE.write(value.getGetMissionCount(), buf);
        FfiConverterOptionalTypeInvokeApiBean.INSTANCE.write(value.getRemoveRedDot(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getOption(), buf);
        FfiConverterOptionalTypeRedDot.INSTANCE.write(value.getRedDot(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getButtonName(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getPageName(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getSvgaImage(), buf);
        FfiConverterOptionalTypeBubbleInfo.INSTANCE.write(value.getShowBubble(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getModuleName(), buf);
    }

    @Override
    public long allocationSize_I7RO_PI(@yr1 OperationPosition value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The first two fields are summed into size, and each remaining field is then added one at
        // a time. Every field that write emits needs exactly one term in this total.
        long size = Strings.constructorImpl(FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getIcon())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getText()));
        return Strings.constructorImpl(Strings.constructorImpl(Strings.constructorImpl(Strings.constructorImpl(Strings.constructorImpl(Strings.constructorImpl(Strings.constructorImpl(Strings.constructorImpl(Strings.constructorImpl(size
                + FfiConverterOptionalTypeInvokeApiBean.INSTANCE.allocationSize_I7RO_PI(value.getGetMissionCount()))
                + FfiConverterOptionalTypeInvokeApiBean.INSTANCE.allocationSize_I7RO_PI(value.getRemoveRedDot()))
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getOption()))
                + FfiConverterOptionalTypeRedDot.INSTANCE.allocationSize_I7RO_PI(value.getRedDot()))
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getButtonName()))
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getPageName()))
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getSvgaImage()))
                + FfiConverterOptionalTypeBubbleInfo.INSTANCE.allocationSize_I7RO_PI(value.getShowBubble()))
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getModuleName()));
    }

    @Override
    @yr1
    public OperationPosition read(@yr1 ByteBuffer buf) {
        // The eleven reads appear in constructor argument order, so the constructor's parameter
        // order must equal the write order.
        Intrinsics.checkNotNullParameter(buf, "buf");
        return new OperationPosition(FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalTypeInvokeApiBean.INSTANCE.read(buf), FfiConverterOptionalTypeInvokeApiBean.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalTypeRedDot.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalTypeBubbleInfo.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
    }
}
