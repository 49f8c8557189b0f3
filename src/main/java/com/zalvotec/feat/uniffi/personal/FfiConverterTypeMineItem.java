/*
 * Encodes and decodes a MineItem as twelve fields in one fixed sequence that mixes ints, optional
 * strings, a boolean and a long. Lift and lower entry points route through the interface's shared
 * default logic, which relies on allocationSize_I7RO_PI for sizing and on read and write for the
 * bytes. The three methods list the same fields in the same order. Any field added, removed or
 * moved must be changed in all three, and read's argument order must also match the MineItem
 * constructor.
 */
package com.zalvotec.feat.uniffi.personal;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeMineItem implements FfiConverterRustBuffer<MineItem> {

    /**
     * Shared stateless instance.
     */
    @NotNull
    public static final FfiConverterTypeMineItem INSTANCE = new FfiConverterTypeMineItem();

    private FfiConverterTypeMineItem() {
    }

    @Override // com.zalvotec.feat.uniffi.personal.FfiConverterRustBuffer
    @NotNull
    public MineItem lift(@NotNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override // com.zalvotec.feat.uniffi.personal.FfiConverterRustBuffer
    @NotNull
    public MineItem liftFromRustBuffer(@NotNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    /**
     * Hands lowering to the shared default, which sizes and fills a buffer through this converter.
     */
    @Override // com.zalvotec.feat.uniffi.personal.FfiConverterRustBuffer
    @NotNull
    public RustBuffer.ByValue lower(@NotNull MineItem mineItem) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, mineItem);
    }

    @Override // com.zalvotec.feat.uniffi.personal.FfiConverterRustBuffer
    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull MineItem mineItem) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, mineItem);
    }

    /**
     * The total is the sum of per-field sizes, each taken from the same converter that write uses
     * for that field. An undercount would leave the lowered buffer too small for write.
     */
    @Override // com.zalvotec.feat.uniffi.personal.FfiConverterRustBuffer
    public long allocationSize_I7RO_PI(@NotNull MineItem value) {
        Intrinsics.checkNotNullParameter(value, "value");
        FfiConverterInt ffiConverterInt = FfiConverterInt.INSTANCE;
        long allocationSize = ffiConverterInt.allocationSize_I7RO_PI_2(value.getTypeId());
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        return allocationSize + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getIcon()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getText()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getTagUrl()) + ffiConverterInt.allocationSize_I7RO_PI_2(value.getTagType()) + ffiConverterInt.allocationSize_I7RO_PI_2(value.getRedDotId()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getUnifyJumpUrl()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getButtonName()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.isFirst()) + ffiConverterInt.allocationSize_I7RO_PI_2(value.getVanishingStrategy()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getClickCallback()) + FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getRedisplayInterval());
    }

    @Override // com.zalvotec.feat.uniffi.personal.FfiConverterRustBuffer
    @NotNull
    public MineItem read(@NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterInt ffiConverterInt = FfiConverterInt.INSTANCE;
        // The type id is read into a local before the constructor call, but evaluation still
        // proceeds left to right, so it remains the first field consumed.
        int read = ffiConverterInt.read(buf);
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        // Wire order after the type id: icon, text, tag URL, tag type, red dot id, unify jump URL,
        // button name, isFirst flag, vanishing strategy, click callback, then the redisplay
        // interval as a long. Each read advances the buffer, so afterwards the position sits just
        // past the last field.
        return new MineItem(read, ffiConverterOptionalString.read(buf), ffiConverterOptionalString.read(buf), ffiConverterOptionalString.read(buf), ffiConverterInt.read(buf), ffiConverterInt.read(buf), ffiConverterOptionalString.read(buf), ffiConverterOptionalString.read(buf), FfiConverterBoolean.INSTANCE.read(buf), ffiConverterInt.read(buf), ffiConverterOptionalString.read(buf), FfiConverterLong.INSTANCE.read(buf));
    }

    @Override // com.zalvotec.feat.uniffi.personal.FfiConverterRustBuffer
    public void write(@NotNull MineItem value, @NotNull ByteBuffer buf) {
        // Both arguments are null-checked before any byte is written.
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterInt ffiConverterInt = FfiConverterInt.INSTANCE;
        // The type id leads the record, and read takes its first int as this field.
        ffiConverterInt.write(value.getTypeId(), buf);
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        ffiConverterOptionalString.write(value.getIcon(), buf);
        ffiConverterOptionalString.write(value.getText(), buf);
        ffiConverterOptionalString.write(value.getTagUrl(), buf);
        ffiConverterInt.write(value.getTagType(), buf);
        ffiConverterInt.write(value.getRedDotId(), buf);
        ffiConverterOptionalString.write(value.getUnifyJumpUrl(), buf);
        ffiConverterOptionalString.write(value.getButtonName(), buf);
        // The boolean sits between the button name and the vanishing strategy. Moving it would
        // make read misinterpret the int that follows.
        FfiConverterBoolean.INSTANCE.write(value.isFirst(), buf);
        ffiConverterInt.write(value.getVanishingStrategy(), buf);
        ffiConverterOptionalString.write(value.getClickCallback(), buf);
        // The long interval closes the record, so the next value in a sequence starts right after
        // it.
        FfiConverterLong.INSTANCE.write(value.getRedisplayInterval(), buf);
    }
}
