package com.zalvotec.feat.uniffi.homepage;

import com.sun.jna.Library;
import com.sun.jna.Native;

import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import androidx.annotation.NonNull;

/**
 * The native entry points of the homepage bindings, in the shape of the sibling packages'
 * UniffiLib (settings, rank, im): only the calls this package makes are declared.
 */
public interface UniffiLib extends Library {

    // Qualified access: the simple name Companion would denote this field inside its own initializer.
    @NonNull
    public static final Companion Companion = UniffiLib.Companion.INSTANCE;

    // RustBuffer.kt reaches the companion under this name, as in the im package.
    @NonNull
    public static final Companion INSTANCE = UniffiLib.Companion.INSTANCE;

    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        // Loads the native library on first use and verifies its contract version and checksums.
        @NonNull
        private static final Lazy<UniffiLib> lazyInstance = LazyKt.lazy(() -> {
            UniffiLib uniffiLibLoad = Native.load(HomepageIfdKt.findLibraryName("homepage_ifd"), UniffiLib.class);
            Intrinsics.checkNotNullExpressionValue(uniffiLibLoad, "load(...)");
            UniffiLib uniffiLib = uniffiLibLoad;
            // Both checks run before the instance is handed out, so a mismatched native library
            // fails on first access rather than on a later call.
            HomepageIfdKt.uniffiCheckContractApiVersion(uniffiLib);
            HomepageIfdKt.uniffiCheckApiChecksums(uniffiLib);
            return uniffiLib;
        });

        private Companion() {
        }

        @NonNull
        public final UniffiLib getINSTANCE$platform_megazord_release() {
            return lazyInstance.getValue();
        }
    }

    /**
     * Every call of this package returns a record or string in a RustBuffer, so only the
     * rust_buffer family of the future calls is used.
     */
    void ffi_homepage_ifd_rust_future_poll_rust_buffer(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    @NonNull
    RustBuffer.ByValue ffi_homepage_ifd_rust_future_complete_rust_buffer(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void ffi_homepage_ifd_rust_future_free_rust_buffer(long handle);

    /**
     * Allocation and freeing go through these native calls, so buffers from this library should be
     * released with rustbuffer_free.
     */
    @NonNull
    RustBuffer.ByValue ffi_homepage_ifd_rustbuffer_alloc(long size, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void ffi_homepage_ifd_rustbuffer_free(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * This is compared against the expected version during loading.
     */
    int ffi_homepage_ifd_uniffi_contract_version();

    /**
     * Each checksum symbol is looked up during loading, so a library lacking a function is rejected.
     */
    short uniffi_homepage_ifd_checksum_func_request_find_someone_play();

    short uniffi_homepage_ifd_checksum_func_request_get_home_index();

    short uniffi_homepage_ifd_checksum_func_request_get_jump_info();

    short uniffi_homepage_ifd_checksum_func_request_get_second_floor_config();

    short uniffi_homepage_ifd_checksum_func_request_home_friend_play_new();

    short uniffi_homepage_ifd_checksum_func_request_user_info();

    /**
     * Each function returns a future handle, which is then driven through the rust_buffer poll,
     * complete and free calls.
     */
    long uniffi_homepage_ifd_fn_func_request_find_someone_play(@NonNull RustBuffer.ByValue buffer1, long value2, @NonNull RustBuffer.ByValue buffer3, @NonNull RustBuffer.ByValue buffer4);

    long uniffi_homepage_ifd_fn_func_request_get_home_index(@NonNull RustBuffer.ByValue buffer1, @NonNull RustBuffer.ByValue buffer2);

    long uniffi_homepage_ifd_fn_func_request_get_jump_info(@NonNull RustBuffer.ByValue buffer);

    long uniffi_homepage_ifd_fn_func_request_get_second_floor_config();

    long uniffi_homepage_ifd_fn_func_request_home_friend_play_new(@NonNull RustBuffer.ByValue buffer);

    long uniffi_homepage_ifd_fn_func_request_user_info();
}
