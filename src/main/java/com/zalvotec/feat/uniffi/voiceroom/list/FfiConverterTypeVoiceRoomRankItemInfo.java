/*
 * Encodes VoiceRoomRankItemInfo, a twelve-field record, in a fixed order: three optional strings
 * (uid, user name, icon image), the int rank type, four optional strings (desc, jump url, sort,
 * sort color), the int member level, an optional sequence of head dress entries, and two final
 * optional strings (back image, top url). allocationSize, write and read all visit the fields in
 * this order, and read passes them to the constructor by position. lift and lower go through the
 * interface's default implementations using this singleton. Adding or moving a field means
 * updating all three methods in step.
 */
package com.zalvotec.feat.uniffi.voiceroom.list;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypeVoiceRoomRankItemInfo implements FfiConverterRustBuffer<VoiceRoomRankItemInfo> {
    @NonNull
    public static final FfiConverterTypeVoiceRoomRankItemInfo INSTANCE = new FfiConverterTypeVoiceRoomRankItemInfo();
    
    private FfiConverterTypeVoiceRoomRankItemInfo() {
        super();
    }
    
    @Override
    @NonNull
    public com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomRankItemInfo lift(@NonNull
    RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }
    
    @Override
    @NonNull
    public com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomRankItemInfo liftFromRustBuffer(@NonNull
    RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }
    
    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull
    com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomRankItemInfo info) {
        // Delegates to the interface default, which depends on the sizing and writing methods
        // below staying consistent.
        return FfiConverterRustBuffer.DefaultImpls.lower(this, info);
    }
    
    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull
    com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomRankItemInfo info) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, info);
    }
    
    @Override
    public long allocationSize_I7RO_PI(@NonNull
    com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomRankItemInfo value) {
        Intrinsics.checkNotNullParameter(value, "value");
        FfiConverterOptionalString string = FfiConverterOptionalString.INSTANCE;
        // The first three string sizes are summed as a subtotal only for readability; the final
        // result equals adding all twelve field sizes in write order.
        long userSize = string.allocationSize_I7RO_PI(value.getUid())
                + string.allocationSize_I7RO_PI(value.getUserName())
                + string.allocationSize_I7RO_PI(value.getIconImg());
        FfiConverterInt fci = FfiConverterInt.INSTANCE;
        return userSize
                + fci.allocationSize_I7RO_PI_2(value.getRankType()) + string.allocationSize_I7RO_PI(value.getDesc())
                + string.allocationSize_I7RO_PI(value.getJumpUrl()) + string.allocationSize_I7RO_PI(value.getSort())
                + string.allocationSize_I7RO_PI(value.getSortColor())
                + fci.allocationSize_I7RO_PI_2(value.getMemberLevel())
                + FfiConverterOptionalSequenceTypeHeadDressInfo.INSTANCE.allocationSize_I7RO_PI(value.getHeadDressList())
                + string.allocationSize_I7RO_PI(value.getBackImg()) + string.allocationSize_I7RO_PI(value.getTopUrl());
    }
    
    @Override
    public void write(@NonNull
    com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomRankItemInfo value, @NonNull
    java.nio.ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterOptionalString string = FfiConverterOptionalString.INSTANCE;
        string.write(value.getUid(), buf);
        string.write(value.getUserName(), buf);
        string.write(value.getIconImg(), buf);
        FfiConverterInt fci = FfiConverterInt.INSTANCE;
        fci.write(value.getRankType(), buf);
        string.write(value.getDesc(), buf);
        string.write(value.getJumpUrl(), buf);
        string.write(value.getSort(), buf);
        string.write(value.getSortColor(), buf);
        fci.write(value.getMemberLevel(), buf);
        // The head dress sequence sits between memberLevel and backImg, and read consumes it in
        // the same slot.
        FfiConverterOptionalSequenceTypeHeadDressInfo.INSTANCE.write(value.getHeadDressList(), buf);
        string.write(value.getBackImg(), buf);
        string.write(value.getTopUrl(), buf);
    }
    
    @Override
    @NonNull
    public com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomRankItemInfo read(@NonNull
    java.nio.ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterOptionalString string;
        FfiConverterInt fci;
        // All twelve arguments are evaluated left to right, consuming the fields in write order.
        // The inline assignments set string and fci at their first use so later arguments can
        // reuse them. Because many neighbouring fields share the same type, a misplaced read would
        // silently move values into the wrong fields instead of failing.
        return new VoiceRoomRankItemInfo((string = FfiConverterOptionalString.INSTANCE).read(buf), string.read(buf),
                string.read(buf), (fci = FfiConverterInt.INSTANCE).read(buf), string.read(buf), string.read(buf),
                string.read(buf), string.read(buf), fci.read(buf),
                FfiConverterOptionalSequenceTypeHeadDressInfo.INSTANCE.read(buf), string.read(buf), string.read(buf));
    }
}
