/*
 * Encodes a nullable VoiceSignature by writing a presence byte in front of the encoding of
 * FfiConverterVoiceSignature. A null value becomes a single 0. A present value becomes 1 followed
 * by FfiConverterVoiceSignature's output. read consumes the tag first and calls the inner
 * converter only when the tag is nonzero. The size method mirrors this by adding one byte to the
 * inner size. The RustBuffer entry points delegate to FfiConverterRustBuffer.DefaultImpls with
 * this instance, and the Object overloads cast and forward to the typed signatures.
 */
package com.zalvotec.core.uniffi.user;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class VoiceSignatureConverter implements FfiConverterRustBuffer {

    @NotNull
    public static final VoiceSignatureConverter INSTANCE;

    static {
        INSTANCE = new VoiceSignatureConverter();
    }

    @Override
    @Nullable
    public VoiceSignature lift(@NotNull RustBuffer.ByValue byValue) {
        // Narrows the shared lift result to VoiceSignature, which is null for a 0 tag.
        return (VoiceSignature) FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @Nullable
    public VoiceSignature liftFromRustBuffer(@NotNull RustBuffer.ByValue byValue) {
        return (VoiceSignature) FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable VoiceSignature voiceSignature) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, voiceSignature);
    }

    @Override
    @Nullable
    public VoiceSignature read(@NotNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // A leading zero byte marks an absent value.
        if (byteBuffer.get() == 0) {
            return null;
        }
        // Reached for any nonzero tag value, with the buffer already past the tag byte.
        return FfiConverterVoiceSignature.INSTANCE.read(byteBuffer);
    }

    @Override
    public long allocationSize_I7RO_PI(Object obj) {
        return allocationSize_I7RO_PI((VoiceSignature) obj);
    }

    public long allocationSize_I7RO_PI(@Nullable VoiceSignature voiceSignature) {
        if (voiceSignature == null) {
            return 1L;
        }
        // For example, an inner size of 64 gives 65; null alone needs 1.
        return FfiConverterVoiceSignature.INSTANCE.allocationSize_I7RO_PI(voiceSignature) + 1;
    }

    public void write(@Nullable VoiceSignature voiceSignature, @NotNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        if (voiceSignature == null) {
            byteBuffer.put((byte) 0);
        } else {
            byteBuffer.put((byte) 1);
            // The payload follows the tag directly; this class adds no length field of its own.
            FfiConverterVoiceSignature.INSTANCE.write(voiceSignature, byteBuffer);
        }
    }

    @NotNull
    public RustBuffer.ByValue lower(@Nullable VoiceSignature voiceSignature) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, voiceSignature);
    }

    @Override
    public RustBuffer.ByValue lower(Object obj) {
        return lower((VoiceSignature) obj);
    }

    @Override
    public Object lift(Object obj) {
        return lift((RustBuffer.ByValue) obj);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object obj) {
        return lowerIntoRustBuffer((VoiceSignature) obj);
    }

    @Override
    public void write(Object obj, ByteBuffer byteBuffer) {
        // A wrong argument type fails with ClassCastException before any byte is written to the
        // buffer.
        write((VoiceSignature) obj, byteBuffer);
    }
}
