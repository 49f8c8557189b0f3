/*
 * Converts the rank-flower network error to and from the byte form shared with the native library.
 * Failed is the one variant handled: it is written as a 4-byte index of 1, then its flag, code,
 * optional message and optional string map. allocationSize, write and read each walk the same
 * fields in that order, so a change to one field must be made in all three.
 */
package com.zalvotec.feat.uniffi.rank.flower;

import java.nio.ByteBuffer;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nInterfaceRankFlower.kt\nKotlin\n*S Kotlin\n*F\n+ 1 InterfaceRankFlower.kt\ncom/wodi/feat/uniffi/rank/flower/FfiConverterTypeRankFlowerRustFeatNetError\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,1333:1\n1#2:1334\n*E\n")
public final class FfiConverterTypeRankFlowerRustFeatNetError implements FfiConverterRustBuffer<RankFlowerRustFeatNetException> {
    @NotNull
    public static final FfiConverterTypeRankFlowerRustFeatNetError INSTANCE = new FfiConverterTypeRankFlowerRustFeatNetError();

    private FfiConverterTypeRankFlowerRustFeatNetError() {
    }

    /**
     * This method and the next three conversion methods hold no logic of their own: they hand this
     * converter to the FfiConverterRustBuffer default implementations, so in this class the byte
     * layout lives only in allocationSize, read and write.
     */
    @Override
    @NotNull
    public RankFlowerRustFeatNetException lift(@NotNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @NotNull
    public RankFlowerRustFeatNetException liftFromRustBuffer(@NotNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lower(@NotNull RankFlowerRustFeatNetException rankFlowerRustFeatNetException) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, rankFlowerRustFeatNetException);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull RankFlowerRustFeatNetException rankFlowerRustFeatNetException) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, rankFlowerRustFeatNetException);
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull RankFlowerRustFeatNetException value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Any subclass other than Failed throws here, so a new variant needs a branch in this
        // method as well as in write and read.
        if (!(value instanceof RankFlowerRustFeatNetException.Failed)) {
            throw new NoWhenBranchMatchedException();
        }
        FfiConverterBoolean ffiConverterBoolean = FfiConverterBoolean.INSTANCE;
        // The sum must cover exactly the fields that write emits, including the 4-byte index, or
        // the reported size will not match the bytes written.
        RankFlowerRustFeatNetException.Failed failed = (RankFlowerRustFeatNetException.Failed) value;
        // 4 bytes for the variant index, followed by the fields of the variant
        return ffiConverterBoolean.allocationSize_I7RO_PI_2(failed.isException()) + 4L + FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(failed.getCode()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(failed.getMsg()) + FfiConverterOptionalMapStringString.INSTANCE.allocationSize_I7RO_PI(failed.getInfo());
    }

    @Override
    @NotNull
    public RankFlowerRustFeatNetException read(@NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The index comes first; only 1 maps to Failed, and any other value, including 0, ends in
        // the RuntimeException below.
        int index = buf.getInt();
        if (index == 1) {
            // Java evaluates arguments left to right, so these reads consume flag, code, message
            // and map in the same order that write put them in.
            return new RankFlowerRustFeatNetException.Failed(FfiConverterBoolean.INSTANCE.read(buf), FfiConverterInt.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalMapStringString.INSTANCE.read(buf));
        }
        throw new RuntimeException("invalid error enum value, something is very wrong!!");
    }

    @Override
    public void write(@NotNull RankFlowerRustFeatNetException value, @NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        if (!(value instanceof RankFlowerRustFeatNetException.Failed)) {
            throw new NoWhenBranchMatchedException();
        }
        // Index 1 here must match the value that read checks for.
        buf.putInt(1);
        FfiConverterBoolean ffiConverterBoolean = FfiConverterBoolean.INSTANCE;
        RankFlowerRustFeatNetException.Failed failed = (RankFlowerRustFeatNetException.Failed) value;
        ffiConverterBoolean.write(failed.isException(), buf);
        FfiConverterInt.INSTANCE.write(failed.getCode(), buf);
        FfiConverterOptionalString.INSTANCE.write(failed.getMsg(), buf);
        FfiConverterOptionalMapStringString.INSTANCE.write(failed.getInfo(), buf);
        Unit unit = Unit.INSTANCE;
    }
}
