/*
 * Encodes the two-variant ScimClientCert type as a 4-byte tag followed by that variant's payload:
 * tag 1 carries an Imder string and tag 2 carries a CaContent byte array. Size, read and write
 * branch on the same two variants and must keep the same tag numbers, while lift and lower pass
 * this converter to the interface defaults.
 */
package com.zalvotec.feat.uniffi.im;

import java.nio.ByteBuffer;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import kotlin.Unit;

@SourceDebugExtension({"SMAP\nInterfaceIm.kt\nKotlin\n*S Kotlin\n*F\n+ 1 InterfaceIm.kt\ncom/wodi/feat/uniffi/im/FfiConverterTypeSCIMClientCert\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,5900:1\n1#2:5901\n*E\n"})
public final class FfiConverterTypeSCIMClientCert implements FfiConverterRustBuffer<ScimClientCert> {
    // Single shared instance; the constructor is private, so all callers use this one.
    @NonNull
    public static final FfiConverterTypeSCIMClientCert INSTANCE = new FfiConverterTypeSCIMClientCert();

    private FfiConverterTypeSCIMClientCert() {
    }

    @Override
    @NonNull
    public ScimClientCert lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public ScimClientCert liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    // Passes this converter so the shared default lowering uses this class's size and write
    // methods.
    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull ScimClientCert cert) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, cert);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull ScimClientCert cert) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, cert);
    }

    // The size is the 4-byte tag plus the payload size from the string or byte-array converter;
    // any other subtype throws rather than returning a wrong size.
    @Override
    public long allocationSize_I7RO_PI(@NonNull ScimClientCert value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (value instanceof ScimClientCert.Imder) {
            return 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((ScimClientCert.Imder) value).getV1());
        }
        if (value instanceof ScimClientCert.CaContent) {
            return 4L + FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(((ScimClientCert.CaContent) value).getV1());
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    @NonNull
    public ScimClientCert read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The tag is read first and decides which payload converter reads the following bytes; an
        // unknown tag, including 0, throws.
        switch (buf.getInt()) {
            case 1:
                return new ScimClientCert.Imder(FfiConverterString.INSTANCE.read(buf));
            case 2:
                return new ScimClientCert.CaContent(FfiConverterByteArray.INSTANCE.read(buf));
            default:
                throw new RuntimeException("invalid enum value, something is very wrong!!");
        }
    }

    @Override
    public void write(@NonNull ScimClientCert value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The tag is written before the payload so that read can pick the variant before decoding
        // it; a subtype outside the two handled ones throws.
        if (value instanceof ScimClientCert.Imder) {
            buf.putInt(1);
            FfiConverterString.INSTANCE.write(((ScimClientCert.Imder) value).getV1(), buf);
        } else {
            if (!(value instanceof ScimClientCert.CaContent)) {
                throw new NoWhenBranchMatchedException();
            }
            buf.putInt(2);
            FfiConverterByteArray.INSTANCE.write(((ScimClientCert.CaContent) value).getV1(), buf);
        }
        Unit unit = Unit.INSTANCE;
    }
}
