/*
 * Converts PersonalCrdkException to and from the buffer format used when the Rust side reports an
 * error. The encoding is a four-byte variant tag followed by that variant's fields. Only the Err
 * variant exists, tagged 1, carrying an int code, a string message and an optional
 * string-to-string map. allocationSize_I7RO_PI, read and write each check for that one variant,
 * and lift and lower delegate to the interface's shared default logic built on them.
 */
package com.zalvotec.feat.uniffi.personal;

import java.nio.ByteBuffer;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nPersonalApi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PersonalApi.kt\ncom/wodi/feat/uniffi/personal/FfiConverterTypePersonalCRDKError\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,1813:1\n1#2:1814\n*E\n")
public final class FfiConverterTypePersonalCRDKError implements FfiConverterRustBuffer<PersonalCrdkException> {

    /**
     * Stateless singleton.
     */
    @NotNull
    public static final FfiConverterTypePersonalCRDKError INSTANCE = new FfiConverterTypePersonalCRDKError();

    private FfiConverterTypePersonalCRDKError() {
    }

    @Override // com.zalvotec.feat.uniffi.personal.FfiConverterRustBuffer
    @NotNull
    public PersonalCrdkException lift(@NotNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    /**
     * The shared default logic decodes through read, so an unknown tag surfaces as the
     * RuntimeException thrown there.
     */
    @Override // com.zalvotec.feat.uniffi.personal.FfiConverterRustBuffer
    @NotNull
    public PersonalCrdkException liftFromRustBuffer(@NotNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override // com.zalvotec.feat.uniffi.personal.FfiConverterRustBuffer
    @NotNull
    public RustBuffer.ByValue lower(@NotNull PersonalCrdkException personalCrdkException) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, personalCrdkException);
    }

    @Override // com.zalvotec.feat.uniffi.personal.FfiConverterRustBuffer
    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull PersonalCrdkException personalCrdkException) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, personalCrdkException);
    }

    /**
     * Sizes an Err as its code, message and optional info map, plus the variant tag that write
     * emits with putInt. Any other subtype throws, as write does.
     */
    @Override // com.zalvotec.feat.uniffi.personal.FfiConverterRustBuffer
    public long allocationSize_I7RO_PI(@NotNull PersonalCrdkException value) {
        long allocationSize;
        Intrinsics.checkNotNullParameter(value, "value");
        if (value instanceof PersonalCrdkException.Err) {
            // The literal 4 is the width of the int tag: ByteBuffer.putInt writes four bytes, so
            // an Err always encodes four bytes longer than its three fields alone.
            allocationSize = FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(((PersonalCrdkException.Err) value).getCode()) + 4 + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((PersonalCrdkException.Err) value).getMsg()) + FfiConverterOptionalMapStringString.INSTANCE.allocationSize_I7RO_PI(((PersonalCrdkException.Err) value).getInfo());
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return allocationSize;
    }

    @Override // com.zalvotec.feat.uniffi.personal.FfiConverterRustBuffer
    @NotNull
    public PersonalCrdkException read(@NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Reads the tag with getInt, which advances four bytes before any field is touched.
        int variant = buf.getInt();
        // Tag 1 is the only value write produces, and read accepts nothing else.
        if (variant == 1) {
            // Fields decode left to right in argument order: code, message, then info map.
            return new PersonalCrdkException.Err(FfiConverterInt.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalMapStringString.INSTANCE.read(buf));
        }
        // Any other tag, including 0, means the bytes do not follow this layout, so decoding stops
        // here rather than guessing.
        throw new RuntimeException("invalid error enum value, something is very wrong!!");
    }

    @Override // com.zalvotec.feat.uniffi.personal.FfiConverterRustBuffer
    public void write(@NotNull PersonalCrdkException value, @NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Guards the casts below; without it, a subtype other than Err would fail with a
        // ClassCastException.
        if (!(value instanceof PersonalCrdkException.Err)) {
            throw new NoWhenBranchMatchedException();
        }
        // The tag must precede the fields so that read can select the variant before parsing.
        buf.putInt(1);
        FfiConverterInt.INSTANCE.write(((PersonalCrdkException.Err) value).getCode(), buf);
        FfiConverterString.INSTANCE.write(((PersonalCrdkException.Err) value).getMsg(), buf);
        FfiConverterOptionalMapStringString.INSTANCE.write(((PersonalCrdkException.Err) value).getInfo(), buf);
        Unit unit = Unit.INSTANCE;
    }
}
