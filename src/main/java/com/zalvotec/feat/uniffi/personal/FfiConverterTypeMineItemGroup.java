/*
 * Encodes and decodes a MineItemGroup as an optional group name followed by a sequence of MineItem
 * values. Lift and lower calls pass through the interface's shared default logic, which uses this
 * converter's size, read and write methods. A sequence converter handles the item list, so each
 * item's own encoding is defined outside this class, which fixes only the order of the two fields.
 */
package com.zalvotec.feat.uniffi.personal;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeMineItemGroup implements FfiConverterRustBuffer<MineItemGroup> {

    /**
     * Single stateless instance.
     */
    @NotNull
    public static final FfiConverterTypeMineItemGroup INSTANCE = new FfiConverterTypeMineItemGroup();

    private FfiConverterTypeMineItemGroup() {
    }

    @Override // com.zalvotec.feat.uniffi.personal.FfiConverterRustBuffer
    @NotNull
    public MineItemGroup lift(@NotNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    /**
     * The default lift logic receives this converter so it can decode with read.
     */
    @Override // com.zalvotec.feat.uniffi.personal.FfiConverterRustBuffer
    @NotNull
    public MineItemGroup liftFromRustBuffer(@NotNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override // com.zalvotec.feat.uniffi.personal.FfiConverterRustBuffer
    @NotNull
    public RustBuffer.ByValue lower(@NotNull MineItemGroup mineItemGroup) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, mineItemGroup);
    }

    @Override // com.zalvotec.feat.uniffi.personal.FfiConverterRustBuffer
    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull MineItemGroup mineItemGroup) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, mineItemGroup);
    }

    /**
     * Adds the group name's size to the size of the whole item sequence. An empty list still
     * counts whatever the sequence converter reports for it.
     */
    @Override // com.zalvotec.feat.uniffi.personal.FfiConverterRustBuffer
    public long allocationSize_I7RO_PI(@NotNull MineItemGroup value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getGroupName()) + FfiConverterSequenceTypeMineItem.INSTANCE.allocationSize_I7RO_PI(value.getItems());
    }

    @Override // com.zalvotec.feat.uniffi.personal.FfiConverterRustBuffer
    @NotNull
    public MineItemGroup read(@NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The name is read before the items because Java evaluates arguments left to right.
        return new MineItemGroup(FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterSequenceTypeMineItem.INSTANCE.read(buf));
    }

    @Override // com.zalvotec.feat.uniffi.personal.FfiConverterRustBuffer
    public void write(@NotNull MineItemGroup value, @NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Name first, items second, mirroring read.
        FfiConverterOptionalString.INSTANCE.write(value.getGroupName(), buf);
        FfiConverterSequenceTypeMineItem.INSTANCE.write(value.getItems(), buf);
    }
}
