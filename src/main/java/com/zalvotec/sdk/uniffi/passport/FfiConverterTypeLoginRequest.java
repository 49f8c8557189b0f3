/*
 * Converts a LoginRequest to and from RustBuffer bytes: four non-optional strings (principalType,
 * principal, credentialInfo and extraString) followed by the string-to-string map from
 * getGetUserinfoParames. Size, write and read walk the fields in that order. lift and lower pass
 * this converter to the FfiConverterRustBuffer defaults.
 */
package com.zalvotec.sdk.uniffi.passport;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/*
 *FfiConverterType for LoginRequest.
 */
public final class FfiConverterTypeLoginRequest implements FfiConverterRustBuffer<LoginRequest> {
    @NonNull
    public static final FfiConverterTypeLoginRequest INSTANCE = new FfiConverterTypeLoginRequest();


    @Override
    public long allocationSize_I7RO_PI(@NonNull LoginRequest value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Sums the four string sizes and the map's size; the map term depends on every key and
        // value it holds.
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getPrincipalType()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getPrincipal()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getCredentialInfo()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getExtraString()) + FfiConverterMapStringString.INSTANCE.allocationSize_I7RO_PI(value.getGetUserinfoParames());
    }

    @Override
    public void write(@NonNull LoginRequest value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The four strings share a type, so their position is the only thing that tells them apart
        // on decode.
        FfiConverterString.INSTANCE.write(value.getPrincipalType(), buf);
        FfiConverterString.INSTANCE.write(value.getPrincipal(), buf);
        FfiConverterString.INSTANCE.write(value.getCredentialInfo(), buf);
        FfiConverterString.INSTANCE.write(value.getExtraString(), buf);
        // The map comes last, both here and in read.
        FfiConverterMapStringString.INSTANCE.write(value.getGetUserinfoParames(), buf);
    }

    @Override
    @NonNull
    public LoginRequest read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Constructor arguments are read left to right in write order, ending with the map.
        return new LoginRequest(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterMapStringString.INSTANCE.read(buf)
        );
    }
    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull LoginRequest value) {
        // This method and the ones after it only forward to the shared defaults with this
        // converter.
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    @NonNull
    public LoginRequest lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public LoginRequest liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull LoginRequest value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    private FfiConverterTypeLoginRequest() {}
}
