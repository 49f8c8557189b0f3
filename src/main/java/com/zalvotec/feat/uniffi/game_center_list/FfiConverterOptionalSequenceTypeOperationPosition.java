/*
 * Handles an OperationPosition list that may be null at the Rust buffer boundary by adding a
 * one-byte option tag around FfiConverterSequenceTypeOperationPosition. A caller that sizes a
 * buffer with allocationSize_I7RO_PI and then calls write gets exactly the tag plus the payload.
 * read undoes this by checking the tag before asking the sequence converter for the items. lift
 * and lower go through FfiConverterRustBuffer.DefaultImpls with this instance.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FfiConverterOptionalSequenceTypeOperationPosition implements FfiConverterRustBuffer {
    /**
     * A stateless singleton; the private constructor stops other code from creating more.
     */
    @NonNull
    public static final FfiConverterOptionalSequenceTypeOperationPosition INSTANCE = new FfiConverterOptionalSequenceTypeOperationPosition();

    private FfiConverterOptionalSequenceTypeOperationPosition() {
    }

    @Override
    public long allocationSize_I7RO_PI(Object obj) {
        return allocationSize_I7RO_PI((List) obj);
    }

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
     * For example, null gives 1, and a list that the sequence converter sizes at 9 bytes gives 10.
     */
    public long allocationSize_I7RO_PI(@Nullable List<OperationPosition> list) {
        if (list == null) {
            return 1L;
        }
        return FfiConverterSequenceTypeOperationPosition.INSTANCE.allocationSize_I7RO_PI(list) + 1;
    }

    @Override
    public Object lift(Object obj) {
        return lift((RustBuffer.ByValue) obj);
    }

    @Override
    @Nullable
    public List<OperationPosition> liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @NonNull
    public RustBuffer.ByValue lower(@Nullable List<OperationPosition> list) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, list);
    }

    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable List<OperationPosition> list) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, list);
    }

    @Override
    @Nullable
    public List<OperationPosition> read(@NonNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // A 0 tag yields null without calling the sequence converter, so nothing past the tag is
        // consumed for an absent list.
        return byteBuffer.get() == ((byte) 0) ? null : FfiConverterSequenceTypeOperationPosition.INSTANCE.read(byteBuffer);
    }

    /**
     * The buffer null check runs first, so a null buffer fails before any tag is written, even
     * when the list is null.
     */
    public void write(@Nullable List<OperationPosition> list, @NonNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        if (list == null) {
            byteBuffer.put((byte) 0);
            return;
        }
        byteBuffer.put((byte) 1);
        FfiConverterSequenceTypeOperationPosition.INSTANCE.write(list, byteBuffer);
    }

    @Override
    @Nullable
    public List<OperationPosition> lift(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }
}
