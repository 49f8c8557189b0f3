/*
 * Converts VoiceSignature to and from the native byte layout as six fields in fixed order:
 * optional path, int duration, optional description, int sync value, int forbidden value and
 * optional forbidden text. write emits them in that order, and read decodes them in the same order
 * into the constructor. allocationSize_I7RO_PI adds the same six sizes so the buffer can be sized
 * first. The RustBuffer-level lift and lower use the shared defaults with this singleton, and the
 * Object overloads cast and forward.
 */
package com.zalvotec.core.uniffi.user;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FfiConverterVoiceSignature implements FfiConverterRustBuffer {
    @NotNull
    public static final FfiConverterVoiceSignature INSTANCE = new FfiConverterVoiceSignature();

    @Override
    public RustBuffer.ByValue lower(Object o) {
        return lower((VoiceSignature) o);
    }

    @Override
    public long allocationSize_I7RO_PI(Object o) {
        return allocationSize_I7RO_PI((VoiceSignature) o);
    }

    public long allocationSize_I7RO_PI(@NotNull VoiceSignature value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // There is one size term per field written by write; the forbidden value is sized as an
        // int, the same way it is written.
        return FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getVoiceSignPath()) + FfiConverterInt.INSTANCE.allocationSizeOf(value.getVoiceSignDuration()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getVoiceSignDescr()) + FfiConverterInt.INSTANCE.allocationSizeOf(value.getSyncSquare()) + FfiConverterInt.INSTANCE.allocationSizeOf(value.isForbidden()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getForbiddenText());
    }

    @Override
    @NotNull
    public VoiceSignature liftFromRustBuffer(@NotNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.FfiConverterDefaults.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NotNull
    public VoiceSignature liftFromRustBufferChecked(@NotNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.FfiConverterDefaults.liftFromRustBufferChecked(this, byValue);
    }

    @NotNull
    public RustBuffer.ByValue lower(@NotNull VoiceSignature signature) {
        return FfiConverterRustBuffer.FfiConverterDefaults.lowerToRustBuffer(this, signature);
    }

    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull VoiceSignature signature) {
        return FfiConverterRustBuffer.FfiConverterDefaults.lowerIntoRustBufferChecked(this, signature);
    }

    @Override
    @NotNull
    public VoiceSignature read(@NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Arguments are evaluated left to right, so the six reads follow write's order; the three
        // int reads land in duration, sync and forbidden in that sequence.
        return new VoiceSignature(FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterInt.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterInt.INSTANCE.read(buf), FfiConverterInt.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
    }

    public void write(@NotNull VoiceSignature value, @NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterOptionalString.INSTANCE.write(value.getVoiceSignPath(), buf);
        FfiConverterInt.INSTANCE.writeInt(value.getVoiceSignDuration(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getVoiceSignDescr(), buf);
        FfiConverterInt.INSTANCE.writeInt(value.getSyncSquare(), buf);
        // Written with the int writer, so it occupies an int slot on the wire, and read must
        // decode it with the int reader too.
        FfiConverterInt.INSTANCE.writeInt(value.isForbidden(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getForbiddenText(), buf);
    }

    @Override
    public Object lift(Object o) {
        return liftFromRustBuffer((RustBuffer.ByValue) o);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object o) {
        return lowerIntoRustBuffer((VoiceSignature) o);
    }

    @Override
    public void write(Object o, ByteBuffer buffer) {
        write((VoiceSignature) o, buffer);
    }
}
