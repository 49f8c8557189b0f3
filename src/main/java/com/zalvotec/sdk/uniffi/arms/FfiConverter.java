package com.zalvotec.sdk.uniffi.arms;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Moves a value across the FFI as FfiType. Inside a RustBuffer a value is written with write and
 * read back with read, both big-endian.
 */
public interface FfiConverter<KotlinType, FfiType> {
    long allocationSize_I7RO_PI(KotlinType value);

    KotlinType lift(FfiType value);

    FfiType lower(KotlinType value);

    KotlinType read(ByteBuffer buf);

    void write(KotlinType value, ByteBuffer buf);

    default KotlinType liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    default RustBuffer.ByValue lowerIntoRustBuffer(KotlinType value) {
        return DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    final class DefaultImpls {
        private DefaultImpls() {
        }

        /**
         * Reads one value and frees the buffer; bytes left over mean the two sides disagree on the
         * layout.
         */
        public static <K> K liftFromRustBuffer(FfiConverter converter, RustBuffer.ByValue rbuf) {
            ByteBuffer byteBuffer = rbuf.asByteBuffer();
            try {
                K item = (K) converter.read(byteBuffer);
                if (byteBuffer.hasRemaining()) {
                    throw new RuntimeException("junk remaining in buffer after lifting, something is very wrong!!");
                }
                return item;
            } finally {
                RustBuffer.Companion.free$platform_megazord_release(rbuf);
            }
        }

        /**
         * Allocates allocationSize bytes, writes the value and sets len to what was written.
         */
        public static RustBuffer.ByValue lowerIntoRustBuffer(FfiConverter converter, Object value) {
            RustBuffer.ByValue rbuf = RustBuffer.Companion.alloc_VKZWuLQ$platform_megazord_release(converter.allocationSize_I7RO_PI(value));
            try {
                ByteBuffer byteBuffer = rbuf.data.getByteBuffer(0L, rbuf.capacity);
                byteBuffer.order(ByteOrder.BIG_ENDIAN);
                converter.write(value, byteBuffer);
                rbuf.writeField("len", (long) byteBuffer.position());
                return rbuf;
            } catch (RuntimeException e) {
                RustBuffer.Companion.free$platform_megazord_release(rbuf);
                throw e;
            }
        }
    }
}
