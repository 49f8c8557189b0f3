package com.zalvotec.sdk.uniffi.persistence;

/**
 * Package-level helpers of the persistence component: library lookup, load-time checks and the
 * call status check.
 */
public final class PersistenceFfiKt {
    private PersistenceFfiKt() {
    }

    /**
     * The system property uniffi.component.<name>.libraryOverride takes precedence; otherwise the
     * component lives in "megazord".
     */
    static synchronized String findLibraryName(String componentName) {
        String property = System.getProperty("uniffi.component." + componentName + ".libraryOverride");
        return property == null ? "megazord" : property;
    }

    /**
     * The native library's contract version must be 26, the one these bindings were made for.
     */
    static void uniffiCheckContractApiVersion(UniffiLib lib) {
        if (26 != lib.ffi_persistence_ffi_uniffi_contract_version()) {
            throw new RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project");
        }
    }

    /**
     * The expected per-function checksums of this component are not in the tree, so none are
     * compared here.
     */
    static void uniffiCheckApiChecksums(UniffiLib lib) {
    }

    /**
     * Success returns; an error is lifted by the handler; a panic becomes InternalException with
     * the message Rust sent, if any.
     */
    static <E extends Exception> void uniffiCheckCallStatus(UniffiRustCallStatusErrorHandler<E> errorHandler, UniffiRustCallStatus status) throws E, InternalException {
        if (status.isSuccess()) {
            return;
        }
        if (status.isError()) {
            throw errorHandler.lift(status.error_buf);
        }
        if (!status.isPanic()) {
            throw new InternalException("Unknown rust call status: " + status.code);
        }
        if (status.error_buf.len > 0) {
            throw new InternalException(FfiConverterString.INSTANCE.lift(status.error_buf));
        }
        throw new InternalException("Rust panic");
    }
}
