package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;

import unnamed.Intrinsics;
import unnamed.NonNull2;
import unnamed.Strings;

/**
 * Encodes BubbleInfo as two optional strings, text then jumpUrl. write, read and allocationSize
 * must agree on this order, or the following fields would be misread.
 */
public final class FfiConverterTypeBubbleInfo implements FfiConverterRustBuffer<BubbleInfo> {

    @NonNull2
    public static final FfiConverterTypeBubbleInfo INSTANCE = new FfiConverterTypeBubbleInfo();

    @Override
    @NonNull2
    public BubbleInfo lift(@NonNull2 RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @NonNull2
    public BubbleInfo liftFromRustBuffer(@NonNull2 RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NonNull2
    public RustBuffer.ByValue lower(@NonNull2 BubbleInfo bubbleInfo) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, bubbleInfo);
    }

    @Override
    @NonNull2
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull2 BubbleInfo bubbleInfo) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, bubbleInfo);
    }

    private FfiConverterTypeBubbleInfo() {
    }

    @Override
    public void write(@NonNull2 BubbleInfo bubbleInfo, @NonNull2 ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(bubbleInfo, "value");
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // Text is written before jumpUrl, and read relies on that order.
        FfiConverterOptionalString.INSTANCE.write(bubbleInfo.getText(), byteBuffer);
        FfiConverterOptionalString.INSTANCE.write(bubbleInfo.getJumpUrl(), byteBuffer);
    }

    @Override
    @NonNull2
    public BubbleInfo read(@NonNull2 ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // Arguments are evaluated left to right, so the reads consume the fields in the order
        // write produced them.
        return new BubbleInfo(FfiConverterOptionalString.INSTANCE.read(byteBuffer), FfiConverterOptionalString.INSTANCE.read(byteBuffer));
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull2 BubbleInfo bubbleInfo) {
        Intrinsics.checkNotNullParameter(bubbleInfo, "value");
        // The size is the sum of the two optional-string sizes.
        return Strings.unsigned(FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(bubbleInfo.getText()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(bubbleInfo.getJumpUrl()));
    }
}
