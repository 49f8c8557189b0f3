/*
 * Serializes PassportCrdkException for the native boundary. Err is the only variant handled. The
 * layout is a 4-byte int tag followed by an int code, a string message and an optional
 * string-to-string map. read checks the tag and rebuilds Err from the three fields. write emits
 * tag 1 and then the same fields in the same order, and allocationSize_I7RO_PI adds the tag to the
 * field sizes. Any value that is not an Err makes both sizing and writing throw
 * NoWhenBranchMatchedException, so the two reject the same inputs.
 */
package com.zalvotec.sdk.uniffi.passport;

import java.nio.ByteBuffer;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;

@SourceDebugExtension({"SMAP\nPassportFfi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PassportFfi.kt\ncom/wodi/sdk/uniffi/passport/FfiConverterTypePassportCrdkError\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,3252:1\n1#2:3253\n*E\n"})
public final class FfiConverterTypePassportCrdkError implements FfiConverterRustBuffer<PassportCrdkException> {
    @NonNull
    public static final FfiConverterTypePassportCrdkError INSTANCE = new FfiConverterTypePassportCrdkError();

    private FfiConverterTypePassportCrdkError() {
    }

    @Override
    @NonNull
    public PassportCrdkException lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public PassportCrdkException liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull PassportCrdkException value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull PassportCrdkException value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull PassportCrdkException value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Only Err has a layout here, so another subclass fails before any size is computed.
        if (!(value instanceof PassportCrdkException.Err)) {
            throw new NoWhenBranchMatchedException();
        }
        // 4 bytes for the variant tag written by write()
        long sizeForField = FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(((PassportCrdkException.Err) value).getCode()) + 4L;
        sizeForField = sizeForField + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((PassportCrdkException.Err) value).getMsg());
        return sizeForField + FfiConverterOptionalMapStringString.INSTANCE.allocationSize_I7RO_PI(((PassportCrdkException.Err) value).getInfo());
    }

    @Override
    @NonNull
    public PassportCrdkException read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The tag is read as a plain int in the buffer's current byte order before any field,
        // which advances the position by 4.
        var index = buf.getInt();
        // 1 is the tag write uses for Err. For example, a tag of 0 or 2 falls to the exception,
        // with the buffer position already moved past the tag.
        if (index == 1) {
            return new PassportCrdkException.Err(FfiConverterInt.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalMapStringString.INSTANCE.read(buf));
        } else {
            throw new RuntimeException("invalid error enum value, something is very wrong!!");
        }
    }

    @Override
    public void write(@NonNull PassportCrdkException value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        if (!(value instanceof PassportCrdkException.Err)) {
            throw new NoWhenBranchMatchedException();
        }
        // This 1 must stay equal to the tag read accepts, and its 4 bytes are the ones
        // allocationSize_I7RO_PI adds on top of the fields.
        buf.putInt(1);
        FfiConverterInt.INSTANCE.write(((PassportCrdkException.Err) value).getCode(), buf);
        FfiConverterString.INSTANCE.write(((PassportCrdkException.Err) value).getMsg(), buf);
        FfiConverterOptionalMapStringString.INSTANCE.write(((PassportCrdkException.Err) value).getInfo(), buf);
        Unit unit = Unit.INSTANCE;
    }
}
