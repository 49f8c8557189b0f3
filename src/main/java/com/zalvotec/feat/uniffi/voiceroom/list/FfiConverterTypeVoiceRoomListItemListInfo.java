/*
 * Converts VoiceRoomListItemListInfo records to and from a byte buffer using a fixed field order:
 * an optional list string, two ints (hasMore and isAll), then the optional fastList and jumps
 * strings. allocationSize adds up the field sizes so the lowering path can size a buffer before
 * write fills it. read rebuilds the record by consuming the same fields in the same order. lift
 * and lower only pass this singleton to the interface's default implementations, which call back
 * into those three methods, so any field change must be made identically in all three.
 */
package com.zalvotec.feat.uniffi.voiceroom.list;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypeVoiceRoomListItemListInfo implements FfiConverterRustBuffer<VoiceRoomListItemListInfo> {
    /**
     * The single shared instance. The private constructor stops other instances from being made,
     * and the converter keeps no fields of its own, so all callers can use this one.
     */
    @NonNull
    public static final FfiConverterTypeVoiceRoomListItemListInfo INSTANCE = new FfiConverterTypeVoiceRoomListItemListInfo();
    
    private FfiConverterTypeVoiceRoomListItemListInfo() {
        super();
    }
    
    @Override
    @NonNull
    public com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomListItemListInfo lift(@NonNull
    RustBuffer.ByValue value) {
        // Passes this converter to the interface default so that the default's decoding step lands
        // in the read method below.
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }
    
    @Override
    @NonNull
    public com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomListItemListInfo liftFromRustBuffer(@NonNull
    RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }
    
    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull
    com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomListItemListInfo info) {
        // Relies on allocationSize and write below, reached through the interface default, to size
        // and fill the outgoing buffer.
        return FfiConverterRustBuffer.DefaultImpls.lower(this, info);
    }
    
    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull
    com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomListItemListInfo info) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, info);
    }
    
    @Override
    public long allocationSize_I7RO_PI(@NonNull
    com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomListItemListInfo value) {
        // Throws at once on a null record, before any field size is summed.
        Intrinsics.checkNotNullParameter(value, "value");
        FfiConverterOptionalString string = FfiConverterOptionalString.INSTANCE;
        long listSize = string.allocationSize_I7RO_PI(value.getList());
        FfiConverterInt fci = FfiConverterInt.INSTANCE;
        // The total must cover every field that write emits, or the buffer is too small when write
        // runs.
        return listSize + fci.allocationSize_I7RO_PI_2(value.getHasMore())
                + fci.allocationSize_I7RO_PI_2(value.isAll()) + string.allocationSize_I7RO_PI(value.getFastList())
                + string.allocationSize_I7RO_PI(value.getJumps());
    }
    
    @Override
    public void write(@NonNull
    com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomListItemListInfo value, @NonNull
    java.nio.ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterOptionalString string = FfiConverterOptionalString.INSTANCE;
        string.write(value.getList(), buf);
        FfiConverterInt fci = FfiConverterInt.INSTANCE;
        fci.write(value.getHasMore(), buf);
        fci.write(value.isAll(), buf);
        string.write(value.getFastList(), buf);
        string.write(value.getJumps(), buf);
    }
    
    @Override
    @NonNull
    public com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomListItemListInfo read(@NonNull
    java.nio.ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterOptionalString string;
        FfiConverterInt fci;
        // Java evaluates constructor arguments left to right, so each read call consumes the next
        // field in write order. The assignments inside the first and second arguments set string
        // and fci before the later arguments reuse them. The arguments are positional, so swapping
        // two reads of the same type would silently swap those fields.
        return new VoiceRoomListItemListInfo((string = FfiConverterOptionalString.INSTANCE).read(buf),
                (fci = FfiConverterInt.INSTANCE).read(buf), fci.read(buf), string.read(buf), string.read(buf));
    }
}
