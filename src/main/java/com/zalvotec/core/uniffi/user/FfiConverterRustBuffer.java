package com.zalvotec.core.uniffi.user;

/**
 * The RustBuffer-backed converter; its FfiConverterDefaults are FfiConverter's.
 */
public interface FfiConverterRustBuffer<KotlinType> extends FfiConverter<KotlinType> {

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static <K> K lift(FfiConverterRustBuffer<K> converter, RustBuffer.ByValue value) {
            return converter.liftFromRustBuffer(value);
        }

        public static <K> RustBuffer.ByValue lower(FfiConverterRustBuffer<K> converter, K value) {
            return converter.lowerIntoRustBuffer(value);
        }

        public static <K> K liftFromRustBuffer(FfiConverterRustBuffer<K> converter, RustBuffer.ByValue rbuf) {
            return FfiConverter.FfiConverterDefaults.liftFromRustBufferChecked(converter, rbuf);
        }

        public static <K> RustBuffer.ByValue lowerIntoRustBuffer(FfiConverterRustBuffer<K> converter, K value) {
            return FfiConverter.FfiConverterDefaults.lowerIntoRustBufferChecked(converter, value);
        }
    }
}
