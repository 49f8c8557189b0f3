/*
 * Converts the first-tab configuration record to and from a byte layout of ten fields by composing
 * other converters rather than encoding values itself. The fields are three optional tab models,
 * an optional list of tab models, three ints, two optional strings and an optional decorate item.
 * write, read and allocationSize_I7RO_PI walk the fields in one shared order, which keeps sizing,
 * encoding and decoding in step. lift and lower go through FfiConverterRustBuffer.DefaultImpls.
 */
package com.zalvotec.feat.uniffi.voiceroom.list;

import java.nio.ByteBuffer;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * The nested converters write into and read from the same buffer as this record. A layout change
 * in a nested type therefore changes this record's bytes as well.
 */
public final class FfiConverterTypeVoiceRoomListFirstTabConfigModel implements FfiConverterRustBuffer<VoiceRoomListFirstTabConfigModel> {
    @NonNull
    public static final FfiConverterTypeVoiceRoomListFirstTabConfigModel INSTANCE = new FfiConverterTypeVoiceRoomListFirstTabConfigModel();

    /**
     * Private so INSTANCE is the only instance; no state is held between calls.
     */
    private FfiConverterTypeVoiceRoomListFirstTabConfigModel() {
    }

    /**
     * Hands this converter to FfiConverterRustBuffer.DefaultImpls for the shared lifting logic.
     */
    @Override
    @NonNull
    public VoiceRoomListFirstTabConfigModel lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public VoiceRoomListFirstTabConfigModel liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull VoiceRoomListFirstTabConfigModel model) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, model);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull VoiceRoomListFirstTabConfigModel model) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, model);
    }

    /**
     * Adds ten terms in write order: three from the optional tab-model converter, one from the
     * optional sequence converter, three ints, two optional strings and one optional decorate
     * item. Nested values are sized by their own converters, so a longer tabs list or a larger
     * decorateInfo grows the total only through those terms.
     */
    @Override
    public long allocationSize_I7RO_PI(@NonNull VoiceRoomListFirstTabConfigModel value) {
        Intrinsics.checkNotNullParameter(value, "value");
        FfiConverterOptionalTypeVoiceRoomListFirstTabModel ffiConverterOptionalTypeVoiceRoomListFirstTabModel = FfiConverterOptionalTypeVoiceRoomListFirstTabModel.INSTANCE;
        long plus = ffiConverterOptionalTypeVoiceRoomListFirstTabModel.allocationSize_I7RO_PI(value.getRecommendTab()) + ffiConverterOptionalTypeVoiceRoomListFirstTabModel.allocationSize_I7RO_PI(value.getFollowTab()) + ffiConverterOptionalTypeVoiceRoomListFirstTabModel.allocationSize_I7RO_PI(value.getPartyTab()) + FfiConverterOptionalSequenceTypeVoiceRoomListFirstTabModel.INSTANCE.allocationSize_I7RO_PI(value.getTabs());
        FfiConverterInt ffiConverterInt = FfiConverterInt.INSTANCE;
        // plus2 is the running total after the three ints; the return then adds tabName,
        // visitorTabName and decorateInfo.
        long plus2 = plus + ffiConverterInt.allocationSize_I7RO_PI_2(value.getShowSearch()) + ffiConverterInt.allocationSize_I7RO_PI_2(value.getShowCreateRoom()) + ffiConverterInt.allocationSize_I7RO_PI_2(value.getRefreshSeconds());
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        return plus2 + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getTabName()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getVisitorTabName()) + FfiConverterOptionalTypeVoiceRoomListDecorateItem.INSTANCE.allocationSize_I7RO_PI(value.getDecorateInfo());
    }

    @Override
    @NonNull
    public VoiceRoomListFirstTabConfigModel read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The same optional tab-model converter decodes recommendTab, followTab and partyTab one
        // after another, so these three reads must stay in this order to land in the right fields.
        FfiConverterOptionalTypeVoiceRoomListFirstTabModel ffiConverterOptionalTypeVoiceRoomListFirstTabModel = FfiConverterOptionalTypeVoiceRoomListFirstTabModel.INSTANCE;
        VoiceRoomListFirstTabModel read = ffiConverterOptionalTypeVoiceRoomListFirstTabModel.read(buf);
        VoiceRoomListFirstTabModel read2 = ffiConverterOptionalTypeVoiceRoomListFirstTabModel.read(buf);
        VoiceRoomListFirstTabModel read3 = ffiConverterOptionalTypeVoiceRoomListFirstTabModel.read(buf);
        // tabs follows the three single tabs, and the sequence converter must consume the entire
        // list before the ints that come next.
        List<VoiceRoomListFirstTabModel> read4 = FfiConverterOptionalSequenceTypeVoiceRoomListFirstTabModel.INSTANCE.read(buf);
        FfiConverterInt ffiConverterInt = FfiConverterInt.INSTANCE;
        // read5 to read7 take showSearch, showCreateRoom and refreshSeconds, the order in which
        // write emits them.
        int read5 = ffiConverterInt.read(buf);
        int read6 = ffiConverterInt.read(buf);
        int read7 = ffiConverterInt.read(buf);
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        // tabName, visitorTabName and decorateInfo are read as arguments; left-to-right argument
        // evaluation keeps them in write's order.
        return new VoiceRoomListFirstTabConfigModel(read, read2, read3, read4, read5, read6, read7, ffiConverterOptionalString.read(buf), ffiConverterOptionalString.read(buf), FfiConverterOptionalTypeVoiceRoomListDecorateItem.INSTANCE.read(buf));
    }

    /**
     * Writes the ten fields in the order read consumes them, and nested converters append to the
     * same buf. A nested value's bytes therefore sit between this record's neighbouring fields.
     */
    @Override
    public void write(@NonNull VoiceRoomListFirstTabConfigModel value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterOptionalTypeVoiceRoomListFirstTabModel ffiConverterOptionalTypeVoiceRoomListFirstTabModel = FfiConverterOptionalTypeVoiceRoomListFirstTabModel.INSTANCE;
        ffiConverterOptionalTypeVoiceRoomListFirstTabModel.write(value.getRecommendTab(), buf);
        ffiConverterOptionalTypeVoiceRoomListFirstTabModel.write(value.getFollowTab(), buf);
        ffiConverterOptionalTypeVoiceRoomListFirstTabModel.write(value.getPartyTab(), buf);
        // tabs is written after partyTab and before showSearch, and read depends on that
        // placement.
        FfiConverterOptionalSequenceTypeVoiceRoomListFirstTabModel.INSTANCE.write(value.getTabs(), buf);
        FfiConverterInt ffiConverterInt = FfiConverterInt.INSTANCE;
        ffiConverterInt.write(value.getShowSearch(), buf);
        ffiConverterInt.write(value.getShowCreateRoom(), buf);
        ffiConverterInt.write(value.getRefreshSeconds(), buf);
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        ffiConverterOptionalString.write(value.getTabName(), buf);
        ffiConverterOptionalString.write(value.getVisitorTabName(), buf);
        // decorateInfo is written last, so its nested output ends this record's bytes.
        FfiConverterOptionalTypeVoiceRoomListDecorateItem.INSTANCE.write(value.getDecorateInfo(), buf);
    }
}
