/*
 * Serializes DataBean as type and hasMore through FfiConverterInt, followed by an optional list
 * handled by FfiConverterOptionalSequenceTypeListBean. Because the fields have no tags, read only
 * works if it decodes them in exactly the order write emits them. allocationSize_I7RO_PI totals
 * the same three parts, and the lift and lower entry points delegate to the FfiConverterRustBuffer
 * defaults.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypeDataBean implements FfiConverterRustBuffer<DataBean> {

    @NonNull
    public static final FfiConverterTypeDataBean INSTANCE = new FfiConverterTypeDataBean();

    @Override
    @NonNull
    public DataBean lift(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @NonNull
    public DataBean liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull DataBean dataBean) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, dataBean);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull DataBean dataBean) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, dataBean);
    }

    private FfiConverterTypeDataBean() {
    }

    @Override
    public void write(@NonNull DataBean dataBean, @NonNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(dataBean, "value");
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // Both ints are written before the list, so read can take them at fixed places before
        // reaching the variable-length part.
        FfiConverterInt.INSTANCE.write(dataBean.getType(), byteBuffer);
        FfiConverterInt.INSTANCE.write(dataBean.getHasMore(), byteBuffer);
        FfiConverterOptionalSequenceTypeListBean.INSTANCE.write(dataBean.getList(), byteBuffer);
    }

    @Override
    @NonNull
    public DataBean read(@NonNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // Constructor arguments are evaluated left to right, so the reads fill type, then hasMore,
        // then list, matching write.
        return new DataBean(FfiConverterInt.INSTANCE.read(byteBuffer), FfiConverterInt.INSTANCE.read(byteBuffer), FfiConverterOptionalSequenceTypeListBean.INSTANCE.read(byteBuffer));
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull DataBean dataBean) {
        Intrinsics.checkNotNullParameter(dataBean, "value");
        // The size is the sum of the two int sizes and the optional list's size; the list
        // converter accounts for its own contents.
        return FfiConverterInt.INSTANCE.allocationSize_I7RO_PI(dataBean.getType()) + FfiConverterInt.INSTANCE.allocationSize_I7RO_PI(dataBean.getHasMore()) + FfiConverterOptionalSequenceTypeListBean.INSTANCE.allocationSize_I7RO_PI(dataBean.getList());
    }
}
