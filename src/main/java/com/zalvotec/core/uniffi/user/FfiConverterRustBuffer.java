/*
 * Marks converters whose FFI form is a RustBuffer and holds static helpers that forward to
 * FfiConverter.FfiConverterDefaults. The helpers take raw converters, so callers that name this
 * interface without a type argument can still use them.
 */
package com.zalvotec.core.uniffi.user;

/**
 * The RustBuffer-backed converter, the same as FfiConverter.
 */
public interface FfiConverterRustBuffer<KotlinType> extends FfiConverter<KotlinType> {

    @SuppressWarnings({"unchecked", "rawtypes"})
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static <K> K lift(FfiConverterRustBuffer converter, RustBuffer.ByValue value) {
            // Calls the converter's instance method rather than a static helper, so an
            // implementor's override of liftFromRustBuffer is the one used.
            return (K) converter.liftFromRustBuffer(value);
        }

        public static RustBuffer.ByValue lower(FfiConverterRustBuffer converter, Object value) {
            // Like lift, this goes through the instance method, so an overridden
            // lowerIntoRustBuffer takes effect.
            return converter.lowerIntoRustBuffer(value);
        }

        public static <K> K liftFromRustBuffer(FfiConverterRustBuffer converter, RustBuffer.ByValue rbuf) {
            // Goes straight to the checked helper and skips any instance override.
            return (K) FfiConverter.FfiConverterDefaults.liftFromRustBufferChecked(converter, rbuf);
        }

        public static RustBuffer.ByValue lowerIntoRustBuffer(FfiConverterRustBuffer converter, Object value) {
            return FfiConverter.FfiConverterDefaults.lowerIntoRustBufferChecked(converter, value);
        }
    }

    /**
     * FfiConverter's defaults for implementors that name this interface without a type argument.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    final class FfiConverterDefaults {
        private FfiConverterDefaults() {
        }

        // Forwards to the unchecked liftFromRustBuffer, unlike liftFromRustBufferChecked below.
        public static <K> K liftFromRustBuffer(FfiConverterRustBuffer converter, RustBuffer.ByValue value) {
            return (K) FfiConverter.FfiConverterDefaults.liftFromRustBuffer(converter, value);
        }

        public static <K> K liftFromRustBufferChecked(FfiConverterRustBuffer converter, RustBuffer.ByValue rbuf) {
            return (K) FfiConverter.FfiConverterDefaults.liftFromRustBufferChecked(converter, rbuf);
        }

        // lowerToRustBuffer and lowerIntoRustBufferChecked forward to different helpers of
        // FfiConverter.FfiConverterDefaults.
        public static RustBuffer.ByValue lowerToRustBuffer(FfiConverterRustBuffer converter, Object value) {
            return FfiConverter.FfiConverterDefaults.lowerToRustBuffer(converter, value);
        }

        public static RustBuffer.ByValue lowerIntoRustBufferChecked(FfiConverterRustBuffer converter, Object value) {
            return FfiConverter.FfiConverterDefaults.lowerIntoRustBufferChecked(converter, value);
        }
    }
}
