/*
 * Converts a HomepageFunnyPeopleModel, thirteen fields of optional strings and optional longs, to
 * and from a byte buffer. The three longs are sex, module type and price, and the rest are
 * strings. Size, read and write must list the fields in the same order and with the same types,
 * since read takes them off the buffer in sequence. Lift and lower use the interface's default
 * implementations with this converter.
 */
package com.zalvotec.feat.uniffi.homepage;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeHomepageFunnyPeopleModel implements FfiConverterRustBuffer<HomepageFunnyPeopleModel> {
    /**
     * This is one stateless shared instance, since the private constructor stops others from being
     * made.
     */
    @NotNull
    public static final FfiConverterTypeHomepageFunnyPeopleModel INSTANCE = new FfiConverterTypeHomepageFunnyPeopleModel();

    private FfiConverterTypeHomepageFunnyPeopleModel() {
    }

    @Override
    @NotNull
    public HomepageFunnyPeopleModel lift(@NotNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @NotNull
    public HomepageFunnyPeopleModel liftFromRustBuffer(@NotNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lower(@NotNull HomepageFunnyPeopleModel value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull HomepageFunnyPeopleModel value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull HomepageFunnyPeopleModel value) {
        Intrinsics.checkNotNullParameter(value, "value");
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        // Prefix and button name start the sum, before the long alias is fetched.
        long size = ffiConverterOptionalString.allocationSize_I7RO_PI(value.getPrefix())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getButtonName());
        FfiConverterOptionalLong ffiConverterOptionalLong = FfiConverterOptionalLong.INSTANCE;
        // Each term matches a write below in position and type. For example, price is summed as a
        // long, and the matching write and read also treat it as a long.
        return size
                + ffiConverterOptionalLong.allocationSize_I7RO_PI(value.getSex())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getIcon())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getSign())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getTitle())
                + ffiConverterOptionalLong.allocationSize_I7RO_PI(value.getModuleType())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getUid())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getOpt())
                + ffiConverterOptionalLong.allocationSize_I7RO_PI(value.getPrice())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getName())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getUserButtonName())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getLbs());
    }

    @Override
    @NotNull
    public HomepageFunnyPeopleModel read(@NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        // Values go into locals in buffer order, so prefix and button name come before sex.
        String strRead = ffiConverterOptionalString.read(buf);
        String strRead2 = ffiConverterOptionalString.read(buf);
        FfiConverterOptionalLong ffiConverterOptionalLong = FfiConverterOptionalLong.INSTANCE;
        // Sex is the first long and the third field, and moving it would shift every later string
        // into the wrong slot.
        Long lRead = ffiConverterOptionalLong.read(buf);
        String strRead3 = ffiConverterOptionalString.read(buf);
        String strRead4 = ffiConverterOptionalString.read(buf);
        String strRead5 = ffiConverterOptionalString.read(buf);
        Long lRead2 = ffiConverterOptionalLong.read(buf);
        String strRead6 = ffiConverterOptionalString.read(buf);
        String strRead7 = ffiConverterOptionalString.read(buf);
        // Price is read as the tenth field, between opt and name.
        Long lRead3 = ffiConverterOptionalLong.read(buf);
        String strRead8 = ffiConverterOptionalString.read(buf);
        String strRead9 = ffiConverterOptionalString.read(buf);
        // The thirteenth value, lbs, is read inline as the last constructor argument. Because
        // arguments are evaluated left to right, it is read after the locals.
        return new HomepageFunnyPeopleModel(strRead, strRead2, lRead, strRead3, strRead4, strRead5, lRead2, strRead6, strRead7, lRead3, strRead8, strRead9, ffiConverterOptionalString.read(buf));
    }

    @Override
    public void write(@NotNull HomepageFunnyPeopleModel value, @NotNull ByteBuffer buf) {
        // Both parameters are checked for null before anything is written, so a null argument
        // never leaves a partly written record.
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        ffiConverterOptionalString.write(value.getPrefix(), buf);
        ffiConverterOptionalString.write(value.getButtonName(), buf);
        FfiConverterOptionalLong ffiConverterOptionalLong = FfiConverterOptionalLong.INSTANCE;
        // The long fields sit at positions three, seven and ten in the write order, matching the
        // read above.
        ffiConverterOptionalLong.write(value.getSex(), buf);
        ffiConverterOptionalString.write(value.getIcon(), buf);
        ffiConverterOptionalString.write(value.getSign(), buf);
        ffiConverterOptionalString.write(value.getTitle(), buf);
        ffiConverterOptionalLong.write(value.getModuleType(), buf);
        ffiConverterOptionalString.write(value.getUid(), buf);
        ffiConverterOptionalString.write(value.getOpt(), buf);
        ffiConverterOptionalLong.write(value.getPrice(), buf);
        ffiConverterOptionalString.write(value.getName(), buf);
        ffiConverterOptionalString.write(value.getUserButtonName(), buf);
        // Lbs is written last, the same place it takes in the size sum and in read.
        ffiConverterOptionalString.write(value.getLbs(), buf);
    }
}
