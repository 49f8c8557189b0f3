package com.zalvotec.sdk.uniffi.arms;

import androidx.annotation.NonNull;

/**
 * Package helpers of the arms bindings: which library to load, the load-time checks and the call
 * status check.
 */
public final class ArmsFfiKt {

    private ArmsFfiKt() {
    }

    /**
     * "uniffi.component.<name>.libraryOverride" wins over the shared megazord library.
     */
    static synchronized String findLibraryName(@NonNull String componentName) {
        String override = System.getProperty("uniffi.component." + componentName + ".libraryOverride");
        return override != null ? override : "megazord";
    }

    static void uniffiCheckContractApiVersion(@NonNull UniffiLib lib) {
        // Bindings and native library must be built from the same contract version.
        if (lib.ffi_arms_ffi_uniffi_contract_version() != 26) {
            throw new RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project");
        }
    }

    /**
     * The checksums these bindings were generated with are not in the tree, so each exported
     * function's checksum symbol is only looked up: a library lacking one fails here, at load time.
     */
    static void uniffiCheckApiChecksums(@NonNull UniffiLib lib) {
        lib.uniffi_arms_ffi_checksum_func_init_arms();
        lib.uniffi_arms_ffi_checksum_func_test_native_thread();
        lib.uniffi_arms_ffi_checksum_method_armsdeviceffi_free_disk_space_in_bytes();
        lib.uniffi_arms_ffi_checksum_method_armsdeviceffi_local_log_store_dir_path();
    }

    /**
     * Code 0 is success; 1 is a declared error lifted by errorHandler; 2 is a panic whose message,
     * if any, is in error_buf.
     */
    static <E extends Exception> void uniffiCheckCallStatus(@NonNull UniffiRustCallStatusErrorHandler<E> errorHandler,
                                                           @NonNull UniffiRustCallStatus status) throws E, InternalException {
        if (status.isSuccess()) {
            return;
        } else if (status.isError()) {
            throw errorHandler.lift(status.error_buf);
        } else if (status.isPanic()) {
            if (status.error_buf.len > 0) {
                throw new InternalException(FfiConverterString.INSTANCE.lift(status.error_buf));
            }
            throw new InternalException("Rust panic");
        }
        throw new InternalException("Unknown rust call status: " + status.code);
    }
}
