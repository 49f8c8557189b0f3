/*
 * Sizes, reads and writes a VoicesRoomListSearchInfoItem as seven fields in a fixed order. label,
 * subLabel and roomEntrance come first as nullable strings, then infoListType and dataType as
 * ints, then list and desc as nullable strings. allocationSize, read and write each list the
 * fields in that same order, so adding or moving a field means changing all three together.
 */
package com.zalvotec.feat.uniffi.voiceroom.list;

import java.nio.ByteBuffer;

/**
 * The seven fields back to back in declaration order: strings may be null, ints are plain.
 */
public final class FfiConverterTypeVoicesRoomListSearchInfoItem implements FfiConverterRustBuffer<VoicesRoomListSearchInfoItem> {
    public static final FfiConverterTypeVoicesRoomListSearchInfoItem INSTANCE = new FfiConverterTypeVoicesRoomListSearchInfoItem();

    private FfiConverterTypeVoicesRoomListSearchInfoItem() {
    }

    @Override
    public long allocationSize_I7RO_PI(VoicesRoomListSearchInfoItem value) {
        // With all five strings null, this is 5 flag bytes plus the two ints' sizes. Each non-null
        // string adds its FfiConverterString size on top of its flag.
        return FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getLabel()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getSubLabel()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getRoomEntrance()) + FfiConverterInt.INSTANCE.allocationSize_I7RO_PI(value.getInfoListType()) + FfiConverterInt.INSTANCE.allocationSize_I7RO_PI(value.getDataType()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getList()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getDesc());
    }

    @Override
    public VoicesRoomListSearchInfoItem read(ByteBuffer buf) {
        // Arguments are evaluated left to right, so the fields are read in write's order.
        return new VoicesRoomListSearchInfoItem(FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterInt.INSTANCE.read(buf), FfiConverterInt.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
    }

    @Override
    public void write(VoicesRoomListSearchInfoItem value, ByteBuffer buf) {
        FfiConverterOptionalString.INSTANCE.write(value.getLabel(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getSubLabel(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getRoomEntrance(), buf);
        FfiConverterInt.INSTANCE.write(value.getInfoListType(), buf);
        // The ints carry no flag byte, so neither of them can be null on the wire.
        FfiConverterInt.INSTANCE.write(value.getDataType(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getList(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getDesc(), buf);
    }
}
