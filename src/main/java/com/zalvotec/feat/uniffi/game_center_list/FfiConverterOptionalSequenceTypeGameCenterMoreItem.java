/*
 * Encodes and decodes a GameCenterMoreItem list that may be null, for the Rust buffer bridge. It
 * puts one presence byte in front of whatever FfiConverterSequenceTypeGameCenterMoreItem produces.
 * allocationSize_I7RO_PI, write and read all keep the same layout: a lone byte 0 means null, and
 * byte 1 is followed by the sequence encoding. The Object-typed overrides only cast and forward to
 * the typed overloads. lift, liftFromRustBuffer, lower and lowerIntoRustBuffer pass this singleton
 * to FfiConverterRustBuffer.DefaultImpls.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FfiConverterOptionalSequenceTypeGameCenterMoreItem implements FfiConverterRustBuffer {
    @NonNull
    public static final FfiConverterOptionalSequenceTypeGameCenterMoreItem INSTANCE = new FfiConverterOptionalSequenceTypeGameCenterMoreItem();

    private FfiConverterOptionalSequenceTypeGameCenterMoreItem() {
    }

    /**
     * The Object overloads cast to List without checking element types, so passing anything that
     * is not a List fails with ClassCastException.
     */
    @Override
    public long allocationSize_I7RO_PI(Object obj) {
        return allocationSize_I7RO_PI((List) obj);
    }

    @Override
    public RustBuffer.ByValue lower(Object obj) {
        return lower((List) obj);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object obj) {
        return lowerIntoRustBuffer((List) obj);
    }

    @Override
    public void write(Object obj, ByteBuffer byteBuffer) {
        write((List) obj, byteBuffer);
    }

    /**
     * Adds the presence byte to the sequence size: null gives 1, and a list whose sequence
     * encoding needs 20 bytes gives 21. This count must match what write emits, or a buffer sized
     * from it comes up short.
     */
    public long allocationSize_I7RO_PI(@Nullable List<GameCenterMoreItem> list) {
        if (list == null) {
            return 1L;
        }
        return FfiConverterSequenceTypeGameCenterMoreItem.INSTANCE.allocationSize_I7RO_PI(list) + 1;
    }

    @Override
    public Object lift(Object obj) {
        return lift((RustBuffer.ByValue) obj);
    }

    @Override
    @Nullable
    public List<GameCenterMoreItem> liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @NonNull
    public RustBuffer.ByValue lower(@Nullable List<GameCenterMoreItem> list) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, list);
    }

    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable List<GameCenterMoreItem> list) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, list);
    }

    @Override
    @Nullable
    public List<GameCenterMoreItem> read(@NonNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // Any tag other than 0 counts as present. The tag is consumed first, so the sequence
        // reader starts at its own data.
        return byteBuffer.get() == ((byte) 0) ? null : FfiConverterSequenceTypeGameCenterMoreItem.INSTANCE.read(byteBuffer);
    }

    public void write(@Nullable List<GameCenterMoreItem> list, @NonNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        if (list == null) {
            byteBuffer.put((byte) 0);
            return;
        }
        byteBuffer.put((byte) 1);
        FfiConverterSequenceTypeGameCenterMoreItem.INSTANCE.write(list, byteBuffer);
    }

    @Override
    @Nullable
    public List<GameCenterMoreItem> lift(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }
}
