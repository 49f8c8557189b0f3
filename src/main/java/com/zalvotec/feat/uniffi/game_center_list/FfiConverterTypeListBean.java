/*
 * Converts a ListBean to and from RustBuffer bytes as thirty-three fields in a fixed order.
 * Eighteen are optional strings, five are ints and one is a boolean. The other nine pass through
 * optional converters for nested beans or sequences: help, back, game info, operation positions,
 * two invoke-API beans, red dot, head-dress list and tag module. allocationSize_I7RO_PI sizes the
 * record, write lays the fields down, and read takes them back in the same order to call the
 * ListBean constructor. Adding or moving a field means changing all three methods and the
 * constructor argument list together.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypeListBean implements FfiConverterRustBuffer<ListBean> {
    @NonNull
    public static final FfiConverterTypeListBean INSTANCE = new FfiConverterTypeListBean();

    private FfiConverterTypeListBean() {
    }

    @Override
    @NonNull
    public ListBean lift(@NonNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, rbuf);
    }

    @Override
    @NonNull
    public ListBean liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull ListBean value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull ListBean value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull ListBean value) {
        Intrinsics.checkNotNull(value, "value");
        // ffiConverterInt and ffiConverterOptionalString are fetched once and reused for every int
        // and optional-string field below.
        FfiConverterInt ffiConverterInt = FfiConverterInt.INSTANCE;
        long allocationSize = ffiConverterInt.allocationSize_I7RO_PI_2(value.getType());
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        // This sum covers the first twenty-three fields, from type to rightButtonName.
        long allocationSize2 = allocationSize
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getImage())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getOption())
                + FfiConverterOptionalTypeHelpBean.INSTANCE.allocationSize_I7RO_PI(value.getHelp())
                + FfiConverterOptionalTypeBackBean.INSTANCE.allocationSize_I7RO_PI(value.getBack())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getIcon())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getSvgaImage())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getText())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getBgImage())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getAvatarUrl())
                + FfiConverterOptionalSequenceTypeUserGameInfo.INSTANCE.allocationSize_I7RO_PI(value.getGameInfo())
                + FfiConverterOptionalSequenceTypeOperationPosition.INSTANCE.allocationSize_I7RO_PI(value.getOperationPosition())
                + ffiConverterInt.allocationSize_I7RO_PI_2(value.getShowLbs())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getLeftOption())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getRightOption())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getLeftImage())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getRightImage())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getButtonName())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getModuleName())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getPageName())
                + ffiConverterInt.allocationSize_I7RO_PI_2(value.getMemberLevel())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getLeftButtonName())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getRightButtonName());
        // Adds the remaining ten fields, from the mission-count bean to isMoreButton, for
        // thirty-three in all, the same count that write emits.
        return allocationSize2
                + FfiConverterOptionalTypeInvokeApiBean.INSTANCE.allocationSize_I7RO_PI(value.getGetMissionCount())
                + FfiConverterOptionalTypeInvokeApiBean.INSTANCE.allocationSize_I7RO_PI(value.getRemoveRedDot())
                + FfiConverterOptionalTypeRedDot.INSTANCE.allocationSize_I7RO_PI(value.getRedDot())
                + FfiConverterOptionalSequenceTypeHeadDressInfo.INSTANCE.allocationSize_I7RO_PI(value.getHeadDressList())
                + FfiConverterOptionalTypeTagModuleBySceneBean.INSTANCE.allocationSize_I7RO_PI(value.getTagModuleBySceneBean())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getGameSceneUrl())
                + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.isSelected())
                + ffiConverterInt.allocationSize_I7RO_PI_2(value.getShowFriendRoom())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getMoreOpt())
                + ffiConverterInt.allocationSize_I7RO_PI_2(value.isMoreButton());
    }

    @Override
    public void write(@NonNull ListBean value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNull(value, "value");
        Intrinsics.checkNotNull(buf, "buf");
        FfiConverterInt ffiConverterInt = FfiConverterInt.INSTANCE;
        // type is the first field written, so read begins with an int.
        ffiConverterInt.write(value.getType(), buf);
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        ffiConverterOptionalString.write(value.getImage(), buf);
        ffiConverterOptionalString.write(value.getOption(), buf);
        // Nested beans go to their own optional converters, so their inner layout is defined
        // there, not here.
        FfiConverterOptionalTypeHelpBean.INSTANCE.write(value.getHelp(), buf);
        FfiConverterOptionalTypeBackBean.INSTANCE.write(value.getBack(), buf);
        ffiConverterOptionalString.write(value.getIcon(), buf);
        ffiConverterOptionalString.write(value.getSvgaImage(), buf);
        ffiConverterOptionalString.write(value.getText(), buf);
        ffiConverterOptionalString.write(value.getBgImage(), buf);
        ffiConverterOptionalString.write(value.getAvatarUrl(), buf);
        // Two optional sequences follow, game info entries and then operation positions.
        FfiConverterOptionalSequenceTypeUserGameInfo.INSTANCE.write(value.getGameInfo(), buf);
        FfiConverterOptionalSequenceTypeOperationPosition.INSTANCE.write(value.getOperationPosition(), buf);
        ffiConverterInt.write(value.getShowLbs(), buf);
        ffiConverterOptionalString.write(value.getLeftOption(), buf);
        ffiConverterOptionalString.write(value.getRightOption(), buf);
        ffiConverterOptionalString.write(value.getLeftImage(), buf);
        ffiConverterOptionalString.write(value.getRightImage(), buf);
        // The order here is buttonName, moduleName, pageName, while GameCenterMoreItem writes
        // pageName before moduleName. Each converter keeps its own order, so check against this
        // class's read, not the other record's.
        ffiConverterOptionalString.write(value.getButtonName(), buf);
        ffiConverterOptionalString.write(value.getModuleName(), buf);
        ffiConverterOptionalString.write(value.getPageName(), buf);
        ffiConverterInt.write(value.getMemberLevel(), buf);
        ffiConverterOptionalString.write(value.getLeftButtonName(), buf);
        ffiConverterOptionalString.write(value.getRightButtonName(), buf);
        // The mission-count bean comes before the remove-red-dot bean here, the reverse of
        // GameCenterMoreItem. Both use FfiConverterOptionalTypeInvokeApiBean, so a swap would
        // raise no error and would exchange the two values.
        FfiConverterOptionalTypeInvokeApiBean.INSTANCE.write(value.getGetMissionCount(), buf);
        FfiConverterOptionalTypeInvokeApiBean.INSTANCE.write(value.getRemoveRedDot(), buf);
        FfiConverterOptionalTypeRedDot.INSTANCE.write(value.getRedDot(), buf);
        FfiConverterOptionalSequenceTypeHeadDressInfo.INSTANCE.write(value.getHeadDressList(), buf);
        FfiConverterOptionalTypeTagModuleBySceneBean.INSTANCE.write(value.getTagModuleBySceneBean(), buf);
        ffiConverterOptionalString.write(value.getGameSceneUrl(), buf);
        // isSelected is the only boolean field; isMoreButton at the end is written with the int
        // converter, and read takes an int there too.
        FfiConverterBoolean.INSTANCE.write(value.isSelected(), buf);
        ffiConverterInt.write(value.getShowFriendRoom(), buf);
        ffiConverterOptionalString.write(value.getMoreOpt(), buf);
        ffiConverterInt.write(value.isMoreButton(), buf);
    }

    @Override
    @NonNull
    public ListBean read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNull(buf, "buf");
        // Constructor arguments are evaluated left to right, so the thirty-three read calls
        // consume fields in exactly write's order; each argument's position must match both write
        // and the ListBean constructor's parameter order.
        return new ListBean(FfiConverterInt.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalTypeHelpBean.INSTANCE.read(buf), FfiConverterOptionalTypeBackBean.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalSequenceTypeUserGameInfo.INSTANCE.read(buf), FfiConverterOptionalSequenceTypeOperationPosition.INSTANCE.read(buf), FfiConverterInt.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterInt.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalTypeInvokeApiBean.INSTANCE.read(buf), FfiConverterOptionalTypeInvokeApiBean.INSTANCE.read(buf), FfiConverterOptionalTypeRedDot.INSTANCE.read(buf), FfiConverterOptionalSequenceTypeHeadDressInfo.INSTANCE.read(buf), FfiConverterOptionalTypeTagModuleBySceneBean.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterInt.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterInt.INSTANCE.read(buf));
    }
}
