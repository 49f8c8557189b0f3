/*
 * Serializes BubbleInfo as two optional strings, text followed by jumpUrl, through
 * FfiConverterOptionalString. read depends on write keeping this order, and allocationSize_I7RO_PI
 * sums the same two fields. lift, lower and their RustBuffer variants forward to the shared
 * FfiConverterRustBuffer defaults with this converter.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypeBubbleInfo implements FfiConverterRustBuffer<BubbleInfo> {

    @NonNull
    public static final FfiConverterTypeBubbleInfo INSTANCE = new FfiConverterTypeBubbleInfo();

    @Override
    @NonNull
    public BubbleInfo lift(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @NonNull
    public BubbleInfo liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull BubbleInfo bubbleInfo) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, bubbleInfo);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull BubbleInfo bubbleInfo) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, bubbleInfo);
    }

    private FfiConverterTypeBubbleInfo() {
    }

    @Override
    public void write(@NonNull BubbleInfo bubbleInfo, @NonNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(bubbleInfo, "value");
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // Text goes before jumpUrl; swapping these lines without changing read would swap the two
        // values on the way back.
        FfiConverterOptionalString.INSTANCE.write(bubbleInfo.getText(), byteBuffer);
        FfiConverterOptionalString.INSTANCE.write(bubbleInfo.getJumpUrl(), byteBuffer);
    }

    @Override
    @NonNull
    public BubbleInfo read(@NonNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // Arguments are evaluated left to right, so the first decoded string becomes text and the
        // second becomes jumpUrl.
        return new BubbleInfo(FfiConverterOptionalString.INSTANCE.read(byteBuffer), FfiConverterOptionalString.INSTANCE.read(byteBuffer));
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull BubbleInfo bubbleInfo) {
        Intrinsics.checkNotNullParameter(bubbleInfo, "value");
        // The record has no framing of its own, so its size is just the two optional-string sizes
        // added together.
        return FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(bubbleInfo.getText()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(bubbleInfo.getJumpUrl());
    }
}
