/*
 * Maps a RecommentUser to and from bytes as four fields: an optional title string, an optional
 * list of RecommentUserItem users, and optional buttonName and pageName strings. Every field uses
 * an optional converter, so a value with all fields null still round-trips. write, read and
 * allocationSize_I7RO_PI walk the four fields in the same order. The lift and lower methods
 * forward to the interface's default implementations with this converter.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * INSTANCE is the only instance because the constructor is private; the converter is stateless and
 * shared.
 */
public final class FfiConverterTypeRecommentUser implements FfiConverterRustBuffer<RecommentUser> {
    @NonNull
    public static final FfiConverterTypeRecommentUser INSTANCE = new FfiConverterTypeRecommentUser();

    private FfiConverterTypeRecommentUser() {
    }

    @Override
    @NonNull
    public RecommentUser lift(@NonNull RustBuffer.ByValue rustBuffer) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, rustBuffer);
    }

    @Override
    @NonNull
    public RecommentUser liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull RecommentUser value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull RecommentUser value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull RecommentUser value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Size terms follow the field order of write: title, users, buttonName, pageName.
        long sum = 
                FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getTitle()) + FfiConverterOptionalSequenceTypeRecommentUserItem.INSTANCE.allocationSize_I7RO_PI(value.getUsers());
        long sum2 = 
                sum + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getButtonName());
        return sum2 + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getPageName());
    }

    @Override
    @NonNull
    public RecommentUser read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Reads run in argument order; buttonName and pageName use the same converter, so
        // exchanging those two arguments compiles but swaps their values.
        return new RecommentUser(FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalSequenceTypeRecommentUserItem.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
    }

    @Override
    public void write(@NonNull RecommentUser value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterOptionalString.INSTANCE.write(value.getTitle(), buf);
        // users sits between two string fields, so it must be read with the sequence converter in
        // exactly this slot; a different converter here would misalign every later field.
        FfiConverterOptionalSequenceTypeRecommentUserItem.INSTANCE.write(value.getUsers(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getButtonName(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getPageName(), buf);
    }

}
