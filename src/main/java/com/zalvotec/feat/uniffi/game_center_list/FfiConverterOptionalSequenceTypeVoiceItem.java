/*
 * Maps a nullable List<VoiceItem> onto bytes as one presence byte followed, when the list exists,
 * by the output of FfiConverterSequenceTypeVoiceItem. read, write and allocationSize_I7RO_PI agree
 * on that layout. lift, lower and their RustBuffer variants hand this converter to the shared
 * FfiConverterRustBuffer.DefaultImpls routines.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FfiConverterOptionalSequenceTypeVoiceItem implements FfiConverterRustBuffer<List<VoiceItem>> {
    /**
     * This stateless singleton is the only instance, since the constructor is private.
     */
    @NonNull
    public static final FfiConverterOptionalSequenceTypeVoiceItem INSTANCE = new FfiConverterOptionalSequenceTypeVoiceItem();

    private FfiConverterOptionalSequenceTypeVoiceItem() {
    }

    @Override
    public long allocationSize_I7RO_PI(@Nullable List<VoiceItem> list) {
        // The size is 1 for null; otherwise it is the sequence size plus the presence byte, so a
        // 25-byte list needs 26.
        if (list == null) {
            return 1L;
        }
        return FfiConverterSequenceTypeVoiceItem.INSTANCE.allocationSize_I7RO_PI(list) + 1;
    }

    @Override
    @Nullable
    public List<VoiceItem> liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@Nullable List<VoiceItem> value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable List<VoiceItem> value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    @Nullable
    public List<VoiceItem> read(@NonNull ByteBuffer buf) {
        // A null buffer is rejected here, before any byte is consumed.
        Intrinsics.checkNotNullParameter(buf, "buf");
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterSequenceTypeVoiceItem.INSTANCE.read(buf);
    }

    @Override
    public void write(@Nullable List<VoiceItem> value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        if (value == null) {
            buf.put((byte) 0);
            return;
        }
        // Writing 1 and then the list mirrors read, which treats any nonzero byte as present.
        buf.put((byte) 1);
        FfiConverterSequenceTypeVoiceItem.INSTANCE.write(value, buf);
    }

    @Override
    @Nullable
    public List<VoiceItem> lift(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }
}
