/*
 * Carries a TagModule list that may be null across the Rust buffer interface. It writes a tag
 * byte, 0 for null or 1 for a list, then delegates the list body to
 * FfiConverterSequenceTypeTagModule. Sizing, writing and reading share this format. lift,
 * liftFromRustBuffer, lower and lowerIntoRustBuffer route through
 * FfiConverterRustBuffer.DefaultImpls with this singleton.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FfiConverterOptionalSequenceTypeTagModule implements FfiConverterRustBuffer {
    @NonNull
    public static final FfiConverterOptionalSequenceTypeTagModule INSTANCE = new FfiConverterOptionalSequenceTypeTagModule();

    private FfiConverterOptionalSequenceTypeTagModule() {
    }

    @Override
    public long allocationSize_I7RO_PI(Object obj) {
        return allocationSize_I7RO_PI((List) obj);
    }

    /**
     * The Object overloads of lower and lowerIntoRustBuffer cast and forward to the typed
     * versions, so a non-List argument throws ClassCastException.
     */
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
     * The result equals the number of bytes write puts out for the same list: 1 for null, or 1 +
     * 16 = 17 when the sequence needs 16.
     */
    public long allocationSize_I7RO_PI(@Nullable List<TagModule> list) {
        if (list == null) {
            return 1L;
        }
        return FfiConverterSequenceTypeTagModule.INSTANCE.allocationSize_I7RO_PI(list) + 1;
    }

    @Override
    public Object lift(Object obj) {
        return lift((RustBuffer.ByValue) obj);
    }

    @Override
    @Nullable
    public List<TagModule> liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @NonNull
    public RustBuffer.ByValue lower(@Nullable List<TagModule> list) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, list);
    }

    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable List<TagModule> list) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, list);
    }

    @Override
    @Nullable
    public List<TagModule> read(@NonNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // The tag is read and discarded. With a nonzero tag, the sequence converter continues from
        // the next byte.
        return byteBuffer.get() == ((byte) 0) ? null : FfiConverterSequenceTypeTagModule.INSTANCE.read(byteBuffer);
    }

    public void write(@Nullable List<TagModule> list, @NonNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        if (list == null) {
            byteBuffer.put((byte) 0);
            return;
        }
        // The tag must come before the payload, since read uses the first byte to decide whether
        // any payload follows.
        byteBuffer.put((byte) 1);
        FfiConverterSequenceTypeTagModule.INSTANCE.write(list, byteBuffer);
    }

    @Override
    @Nullable
    public List<TagModule> lift(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }
}
