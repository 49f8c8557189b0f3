/*
 * Makes RustBuffer.ByValue the FFI form, so an implementer supplies only allocationSize, read and
 * write. lift reads one value and frees the incoming buffer. lower allocates a new buffer sized by
 * allocationSize and fills it. The DefaultImpls statics send the same calls on to FfiConverter's
 * helpers.
 */
package com.zalvotec.sdk.uniffi.arms;

/**
 * Converter for values carried across the boundary inside a RustBuffer; lift and lower go through
 * the buffer helpers.
 */
public interface FfiConverterRustBuffer<KotlinType> extends FfiConverter<KotlinType, RustBuffer.ByValue> {
    @Override
    default KotlinType lift(RustBuffer.ByValue value) {
        // This frees value, so the caller must not touch that buffer afterwards.
        return liftFromRustBuffer(value);
    }

    @Override
    default RustBuffer.ByValue lower(KotlinType value) {
        return lowerIntoRustBuffer(value);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    final class DefaultImpls {
        private DefaultImpls() {
        }

        // The cast to K is unchecked, so a wrong K fails only where the result is later used.
        public static <K> K lift(FfiConverterRustBuffer converter, RustBuffer.ByValue value) {
            return (K) converter.liftFromRustBuffer(value);
        }

        public static RustBuffer.ByValue lower(FfiConverterRustBuffer converter, Object value) {
            return converter.lowerIntoRustBuffer(value);
        }

        public static <K> K liftFromRustBuffer(FfiConverterRustBuffer converter, RustBuffer.ByValue rbuf) {
            return FfiConverter.DefaultImpls.liftFromRustBuffer(converter, rbuf);
        }

        public static RustBuffer.ByValue lowerIntoRustBuffer(FfiConverterRustBuffer converter, Object value) {
            return FfiConverter.DefaultImpls.lowerIntoRustBuffer(converter, value);
        }
    }
}
