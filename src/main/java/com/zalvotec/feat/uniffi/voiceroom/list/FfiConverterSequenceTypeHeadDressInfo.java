/*
 * Sizes, reads and writes a non-null list of HeadDressInfo records as a 4-byte count followed by
 * each record in list order. Every element is handed to HeadDressInfoFfiConverter from the common
 * package.
 */
package com.zalvotec.feat.uniffi.voiceroom.list;

import com.zalvotec.core.uniffi.common.HeadDressInfo;
import com.zalvotec.core.uniffi.common.HeadDressInfoFfiConverter;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A 4-byte element count, then each element in list order.
 */
public final class FfiConverterSequenceTypeHeadDressInfo implements FfiConverterRustBuffer<List<HeadDressInfo>> {
    public static final FfiConverterSequenceTypeHeadDressInfo INSTANCE = new FfiConverterSequenceTypeHeadDressInfo();

    private FfiConverterSequenceTypeHeadDressInfo() {
    }

    @Override
    public long allocationSize_I7RO_PI(List<HeadDressInfo> value) {
        // The size starts at 4 for the count. An empty list sizes to 4, and two records of 12
        // bytes each size to 28.
        long size = 4L;
        for (HeadDressInfo item : value) {
            size += HeadDressInfoFfiConverter.INSTANCE.allocationSize_I7RO_PI(item);
        }
        return size;
    }

    @Override
    public List<HeadDressInfo> read(ByteBuffer buf) {
        // write puts value.size() at this position, so read makes exactly that many record reads
        // for a list this converter wrote.
        int size = buf.getInt();
        List<HeadDressInfo> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            list.add(HeadDressInfoFfiConverter.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public void write(List<HeadDressInfo> value, ByteBuffer buf) {
        buf.putInt(value.size());
        for (HeadDressInfo item : value) {
            HeadDressInfoFfiConverter.INSTANCE.write(item, buf);
        }
    }
}
