/*
 * Encodes VoiceRoomLiveState as five fields that alternate in type: the optional ext string, the
 * int game type id, the optional room uid string, the int state, and the optional room id string.
 * allocationSize, write and read each walk this same sequence, so a reader meets the same
 * interleaving the writer produced. The lift and lower methods only pass this singleton to the
 * interface's default implementations.
 */
package com.zalvotec.feat.uniffi.voiceroom.list;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypeVoiceRoomLiveState implements FfiConverterRustBuffer<VoiceRoomLiveState> {
    @NonNull
    public static final FfiConverterTypeVoiceRoomLiveState INSTANCE = new FfiConverterTypeVoiceRoomLiveState();
    
    private FfiConverterTypeVoiceRoomLiveState() {
        super();
    }
    
    @Override
    @NonNull
    public com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomLiveState lift(@NonNull
    RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }
    
    @Override
    @NonNull
    public com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomLiveState liftFromRustBuffer(@NonNull
    RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }
    
    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull
    com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomLiveState state) {
        // Lowering works only if allocationSize below counts every byte that write emits, because
        // the default sizes the buffer from it.
        return FfiConverterRustBuffer.DefaultImpls.lower(this, state);
    }
    
    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull
    com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomLiveState state) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, state);
    }
    
    @Override
    public long allocationSize_I7RO_PI(@NonNull
    com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomLiveState value) {
        Intrinsics.checkNotNullParameter(value, "value");
        FfiConverterOptionalString string = FfiConverterOptionalString.INSTANCE;
        // The sum follows write order. For example, sizes of 5 for ext, 4 for each int, 9 for
        // roomUid and 7 for roomId give 5 + 4 + 9 + 4 + 7 = 29.
        long extSize = string.allocationSize_I7RO_PI(value.getExt());
        FfiConverterInt fci = FfiConverterInt.INSTANCE;
        return extSize + fci.allocationSize_I7RO_PI_2(value.getGameTypeId())
                + string.allocationSize_I7RO_PI(value.getRoomUid()) + fci.allocationSize_I7RO_PI_2(value.getState())
                + string.allocationSize_I7RO_PI(value.getRoomId());
    }
    
    @Override
    public void write(@NonNull
    com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomLiveState value, @NonNull
    java.nio.ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterOptionalString string = FfiConverterOptionalString.INSTANCE;
        string.write(value.getExt(), buf);
        FfiConverterInt fci = FfiConverterInt.INSTANCE;
        // The ints are interleaved with the strings rather than grouped, and read must follow the
        // same interleaving.
        fci.write(value.getGameTypeId(), buf);
        string.write(value.getRoomUid(), buf);
        fci.write(value.getState(), buf);
        string.write(value.getRoomId(), buf);
    }
    
    @Override
    @NonNull
    public com.zalvotec.feat.uniffi.voiceroom.list.VoiceRoomLiveState read(@NonNull
    java.nio.ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterOptionalString string;
        FfiConverterInt fci;
        // The arguments are read left to right as string, int, string, int, string. The
        // assignments in the first two arguments set the locals that the last three reuse.
        return new VoiceRoomLiveState((string = FfiConverterOptionalString.INSTANCE).read(buf),
                (fci = FfiConverterInt.INSTANCE).read(buf), string.read(buf), fci.read(buf), string.read(buf));
    }
}
