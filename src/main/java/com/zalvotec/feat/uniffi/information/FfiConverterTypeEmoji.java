package com.zalvotec.feat.uniffi.information;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Strings;
import unnamed.yr1;

/* compiled from: InterfaceInformation.kt */
public final class FfiConverterTypeEmoji implements FfiConverterRustBuffer<Emoji> {
    /**
     * The only instance, since the constructor is private. The converter itself is stateless.
     */
    @yr1
    public static final FfiConverterTypeEmoji INSTANCE = new FfiConverterTypeEmoji();

    @Override
    @yr1
    public Emoji lift(@yr1 RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @yr1
    public Emoji liftFromRustBuffer(@yr1 RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @yr1
    public RustBuffer.ByValue lower(@yr1 Emoji emoji) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, emoji);
    }

    @Override
    @yr1
    public RustBuffer.ByValue lowerIntoRustBuffer(@yr1 Emoji emoji) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, emoji);
    }

    private FfiConverterTypeEmoji() {
    }

    @Override
    @yr1
    public Emoji read(@yr1 ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The order is autoId, imageUrl, imageLargeUrl, lastUseTime, the same as in write. The two
        // URLs use the non-optional string converter, and only autoId and lastUseTime go through
        // optional ones.
        return new Emoji(FfiConverterOptionalInt.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
    }

    @Override
    public void write(@yr1 Emoji value, @yr1 ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterOptionalInt.INSTANCE.write(value.getAutoId(), buf);
        FfiConverterString.INSTANCE.write(value.getImageUrl(), buf);
        FfiConverterString.INSTANCE.write(value.getImageLargeUrl(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getLastUseTime(), buf);
    }

    @Override
    public long allocationSize_I7RO_PI(@yr1 Emoji value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // This is the sum of the four field sizes, counting the same fields that write emits.
        return Strings.constructorImpl(Strings.constructorImpl(Strings.constructorImpl(FfiConverterOptionalInt.INSTANCE.allocationSize_I7RO_PI(value.getAutoId()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getImageUrl())) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getImageLargeUrl())) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getLastUseTime()));
    }
}
