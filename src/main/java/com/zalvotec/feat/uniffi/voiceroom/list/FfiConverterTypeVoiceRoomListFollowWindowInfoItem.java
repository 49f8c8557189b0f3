/*
 * Converts a follow window item of three optional strings, img, title and nickName, to and from
 * bytes through FfiConverterOptionalString. All three methods use that one field order, so the
 * bytes from write decode back into the same fields under read. lift and lower pass this converter
 * to FfiConverterRustBuffer.DefaultImpls.
 */
package com.zalvotec.feat.uniffi.voiceroom.list;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypeVoiceRoomListFollowWindowInfoItem implements FfiConverterRustBuffer<VoiceRoomListFollowWindowInfoItem> {
    @NonNull
    public static final FfiConverterTypeVoiceRoomListFollowWindowInfoItem INSTANCE = new FfiConverterTypeVoiceRoomListFollowWindowInfoItem();

    /**
     * Private so INSTANCE is the only instance; no per-call state.
     */
    private FfiConverterTypeVoiceRoomListFollowWindowInfoItem() {
    }

    @Override
    @NonNull
    public VoiceRoomListFollowWindowInfoItem lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public VoiceRoomListFollowWindowInfoItem liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull VoiceRoomListFollowWindowInfoItem item) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, item);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull VoiceRoomListFollowWindowInfoItem item) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, item);
    }

    /**
     * Adds the three string sizes in write order; three strings reporting s each give 3s. plus is
     * returned as is.
     */
    @Override
    public long allocationSize_I7RO_PI(@NonNull VoiceRoomListFollowWindowInfoItem value) {
        Intrinsics.checkNotNullParameter(value, "value");
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        long plus = ffiConverterOptionalString.allocationSize_I7RO_PI(value.getImg()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getTitle()) + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getNickName());
        return plus;
    }

    @Override
    @NonNull
    public VoiceRoomListFollowWindowInfoItem read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        // The three reads are constructor arguments evaluated left to right, so img, title and
        // nickName come off buf in write's order.
        return new VoiceRoomListFollowWindowInfoItem(ffiConverterOptionalString.read(buf), ffiConverterOptionalString.read(buf), ffiConverterOptionalString.read(buf));
    }

    /**
     * Emits img, title and nickName in the order read consumes them; swapping two lines would swap
     * those fields on decoding.
     */
    @Override
    public void write(@NonNull VoiceRoomListFollowWindowInfoItem value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        ffiConverterOptionalString.write(value.getImg(), buf);
        ffiConverterOptionalString.write(value.getTitle(), buf);
        ffiConverterOptionalString.write(value.getNickName(), buf);
    }
}
