/*
 * Converts a decorate item record to and from a flat byte layout of twelve fields: nine optional
 * strings and three ints. Each field is handed in turn to FfiConverterOptionalString or
 * FfiConverterInt. write appends the fields in a fixed order, and read consumes them in that same
 * order and rebuilds the record through its constructor. allocationSize_I7RO_PI adds up the
 * per-field sizes so a buffer can be sized before writing. The lift and lower entry points pass
 * this converter to the shared defaults in FfiConverterRustBuffer.DefaultImpls.
 */
package com.zalvotec.feat.uniffi.voiceroom.list;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * The field order shared by read, write and allocationSize_I7RO_PI is the whole contract, so
 * adding, removing or reordering a field means changing all three together.
 */
public final class FfiConverterTypeVoiceRoomListDecorateItem implements FfiConverterRustBuffer<VoiceRoomListDecorateItem> {
    @NonNull
    public static final FfiConverterTypeVoiceRoomListDecorateItem INSTANCE = new FfiConverterTypeVoiceRoomListDecorateItem();

    /**
     * Private so INSTANCE stays the only instance; the converter has no fields, so sharing it
     * across callers shares no state.
     */
    private FfiConverterTypeVoiceRoomListDecorateItem() {
    }

    /**
     * Delegates to FfiConverterRustBuffer.DefaultImpls, passing this converter so the shared logic
     * runs against this record type.
     */
    @Override
    @NonNull
    public VoiceRoomListDecorateItem lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public VoiceRoomListDecorateItem liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull VoiceRoomListDecorateItem item) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, item);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull VoiceRoomListDecorateItem item) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, item);
    }

    /**
     * Adds one size per field in write order: nine terms from FfiConverterOptionalString and three
     * from FfiConverterInt. For example, if each string reports s and each int reports i, the
     * total is 9s + 3i. Leaving out a term would report less than write actually puts into the
     * buffer.
     */
    @Override
    public long allocationSize_I7RO_PI(@NonNull VoiceRoomListDecorateItem value) {
        Intrinsics.checkNotNullParameter(value, "value");
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        // The first four string sizes are gathered into plus before the int converter is fetched;
        // splitting the sum this way does not change the result.
        long plus = ffiConverterOptionalString.allocationSize_I7RO_PI(value.getBgColor()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getButtonName()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getCreateRoomButtonImg()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getDecorateButtonImg());
        FfiConverterInt ffiConverterInt = FfiConverterInt.INSTANCE;
        return plus + ffiConverterInt.allocationSize_I7RO_PI_2(value.getDecorateButtonImgType()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getDecorateImg()) + ffiConverterInt.allocationSize_I7RO_PI_2(value.getDecorateImgType()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getJumpUrl()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getSearchImg()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getTabColor()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getTopBgImg()) + ffiConverterInt.allocationSize_I7RO_PI_2(value.getTopBgImgType());
    }

    @Override
    @NonNull
    public VoiceRoomListDecorateItem read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        // Each call consumes the next field from buf, so these four locals take bgColor,
        // buttonName, createRoomButtonImg and decorateButtonImg in exactly that order.
        String read = ffiConverterOptionalString.read(buf);
        String read2 = ffiConverterOptionalString.read(buf);
        String read3 = ffiConverterOptionalString.read(buf);
        String read4 = ffiConverterOptionalString.read(buf);
        FfiConverterInt ffiConverterInt = FfiConverterInt.INSTANCE;
        // The remaining eight fields are read inline as constructor arguments. Java evaluates
        // arguments left to right, so the reads follow write's order, starting with
        // decorateButtonImgType and ending with topBgImgType.
        return new VoiceRoomListDecorateItem(read, read2, read3, read4, ffiConverterInt.read(buf), ffiConverterOptionalString.read(buf), ffiConverterInt.read(buf), ffiConverterOptionalString.read(buf), ffiConverterOptionalString.read(buf), ffiConverterOptionalString.read(buf), ffiConverterOptionalString.read(buf), ffiConverterInt.read(buf));
    }

    /**
     * allocationSize_I7RO_PI reports the space these twelve writes take in buf.
     */
    @Override
    public void write(@NonNull VoiceRoomListDecorateItem value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        ffiConverterOptionalString.write(value.getBgColor(), buf);
        ffiConverterOptionalString.write(value.getButtonName(), buf);
        ffiConverterOptionalString.write(value.getCreateRoomButtonImg(), buf);
        ffiConverterOptionalString.write(value.getDecorateButtonImg(), buf);
        FfiConverterInt ffiConverterInt = FfiConverterInt.INSTANCE;
        // The ints sit at positions five, seven and twelve among the strings, so the two
        // converters alternate here; read must mirror the same interleaving.
        ffiConverterInt.write(value.getDecorateButtonImgType(), buf);
        ffiConverterOptionalString.write(value.getDecorateImg(), buf);
        ffiConverterInt.write(value.getDecorateImgType(), buf);
        ffiConverterOptionalString.write(value.getJumpUrl(), buf);
        ffiConverterOptionalString.write(value.getSearchImg(), buf);
        ffiConverterOptionalString.write(value.getTabColor(), buf);
        ffiConverterOptionalString.write(value.getTopBgImg(), buf);
        ffiConverterInt.write(value.getTopBgImgType(), buf);
    }
}
