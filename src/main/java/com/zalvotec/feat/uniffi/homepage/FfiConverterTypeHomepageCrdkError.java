/*
 * Converts HomepageCrdkException to and from an int variant tag followed by that variant's fields.
 * Only the Err variant, tag 1, is handled; it carries an int code, a string message and an
 * optional string-to-string map, in that order. read throws a RuntimeException for any unknown
 * tag. write and allocationSize throw NoWhenBranchMatchedException for any value that is not Err.
 * lift and lower go through the shared RustBuffer defaults.
 */
package com.zalvotec.feat.uniffi.homepage;

import java.nio.ByteBuffer;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;

@SourceDebugExtension("SMAP\nHomepageIfd.kt\nKotlin\n*S Kotlin\n*F\n+ 1 HomepageIfd.kt\ncom/wodi/feat/uniffi/homepage/FfiConverterTypeHomepageCrdkError\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,3656:1\n1#2:3657\n*E\n")
public final class FfiConverterTypeHomepageCrdkError implements FfiConverterRustBuffer<HomepageCrdkException> {

    @NonNull
    public static final FfiConverterTypeHomepageCrdkError INSTANCE = new FfiConverterTypeHomepageCrdkError();

    private FfiConverterTypeHomepageCrdkError() {
    }

    @Override
    @NonNull
    public HomepageCrdkException read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Tags are 1-based, so 0 or any value other than 1 falls into the default branch.
        switch (buf.getInt()) {
            case 1:
                // Fields are decoded in argument order: code, then message, then the optional info
                // map, mirroring write.
                return new HomepageCrdkException.Err(FfiConverterInt.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalMapStringString.INSTANCE.read(buf));
            default:
                throw new RuntimeException("invalid error enum value, something is very wrong!!");
        }
    }

    @Override
    public void write(@NonNull HomepageCrdkException value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // A non-Err value is rejected before anything is written, so buf's position is left
        // unchanged.
        if (!(value instanceof HomepageCrdkException.Err)) {
            throw new NoWhenBranchMatchedException();
        }
        // The tag goes first, so that read's switch can choose the Err branch before decoding any
        // field.
        buf.putInt(1);
        FfiConverterInt.INSTANCE.write(((HomepageCrdkException.Err) value).getCode(), buf);
        FfiConverterString.INSTANCE.write(((HomepageCrdkException.Err) value).getMsg(), buf);
        FfiConverterOptionalMapStringString.INSTANCE.write(((HomepageCrdkException.Err) value).getInfo(), buf);
        Unit unit = Unit.INSTANCE;
    }

    @Override
    public long allocationSize(@NonNull HomepageCrdkException value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (!(value instanceof HomepageCrdkException.Err)) {
            throw new NoWhenBranchMatchedException();
        }
        FfiConverterInt ffiConverterInt = FfiConverterInt.INSTANCE;
        // 4 bytes for the variant index
        long sizeForLength = ffiConverterInt.allocationSize(((HomepageCrdkException.Err) value).getCode()) + 4L;
        long sizeForLength2 = sizeForLength + FfiConverterString.INSTANCE.allocationSize(((HomepageCrdkException.Err) value).getMsg());
        long sizeForLength3 = sizeForLength2 + FfiConverterOptionalMapStringString.INSTANCE.allocationSize(((HomepageCrdkException.Err) value).getInfo());
        return sizeForLength3;
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull HomepageCrdkException value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull HomepageCrdkException value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    @NonNull
    public HomepageCrdkException lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public HomepageCrdkException liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }
}
