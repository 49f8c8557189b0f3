package com.zalvotec.feat.uniffi.voiceroom.list;

import com.sun.jna.Library;
import com.sun.jna.Native;

import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import androidx.annotation.NonNull;

/**
 * The native entry points of the voice room list bindings, in the shape of the sibling packages'
 * UniffiLib (settings, rank): only the calls this package makes are declared.
 */
public interface UniffiLib extends Library {

    // Qualified access: the simple name Companion would denote this field inside its own initializer.
    @NonNull
    public static final Companion Companion = UniffiLib.Companion.INSTANCE;

    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        // Loads the native library on first use and verifies its contract version and checksums.
        @NonNull
        private static final Lazy<UniffiLib> lazyInstance = LazyKt.lazy(() -> {
            UniffiLib uniffiLibLoad = Native.load(InterfaceVoiceRoomListKt.findLibraryName("interface_voice_room_list"), UniffiLib.class);
            Intrinsics.checkNotNullExpressionValue(uniffiLibLoad, "load(...)");
            UniffiLib uniffiLib = uniffiLibLoad;
            // Both checks run before the instance is handed out, so a mismatched native library
            // fails on first access rather than on a later call.
            InterfaceVoiceRoomListKt.uniffiCheckContractApiVersion(uniffiLib);
            InterfaceVoiceRoomListKt.uniffiCheckApiChecksums(uniffiLib);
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
    void ffi_interface_voice_room_list_rust_future_poll_rust_buffer(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    @NonNull
    RustBuffer.ByValue ffi_interface_voice_room_list_rust_future_complete_rust_buffer(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void ffi_interface_voice_room_list_rust_future_free_rust_buffer(long handle);

    /**
     * Allocation and freeing go through these native calls, so buffers from this library should be
     * released with rustbuffer_free.
     */
    @NonNull
    RustBuffer.ByValue ffi_interface_voice_room_list_rustbuffer_alloc(long size, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void ffi_interface_voice_room_list_rustbuffer_free(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * This is compared against the expected version during loading.
     */
    int ffi_interface_voice_room_list_uniffi_contract_version();

    /**
     * Each checksum symbol is looked up during loading, so a library lacking a function is rejected.
     */
    short uniffi_interface_voice_room_list_checksum_func_check_status();

    short uniffi_interface_voice_room_list_checksum_func_get_first_tab_config();

    short uniffi_interface_voice_room_list_checksum_func_get_first_tab_rank_list();

    short uniffi_interface_voice_room_list_checksum_func_get_follow_info();

    short uniffi_interface_voice_room_list_checksum_func_get_follow_rooms();

    short uniffi_interface_voice_room_list_checksum_func_get_follow_window_info();

    short uniffi_interface_voice_room_list_checksum_func_get_item_list_info();

    short uniffi_interface_voice_room_list_checksum_func_get_join_rooms();

    short uniffi_interface_voice_room_list_checksum_func_get_live_ready_config();

    short uniffi_interface_voice_room_list_checksum_func_get_live_ready_page_info();

    short uniffi_interface_voice_room_list_checksum_func_get_live_start_act_enter();

    short uniffi_interface_voice_room_list_checksum_func_get_live_state();

    short uniffi_interface_voice_room_list_checksum_func_get_party_tag_list();

    short uniffi_interface_voice_room_list_checksum_func_get_search_hot_word_list();

    short uniffi_interface_voice_room_list_checksum_func_get_search_info();

    short uniffi_interface_voice_room_list_checksum_func_get_second_tab_config();

    short uniffi_interface_voice_room_list_checksum_func_ready_live_room();

    short uniffi_interface_voice_room_list_checksum_func_search_with_keyword();

    /**
     * Each function returns a future handle, which is then driven through the rust_buffer poll,
     * complete and free calls.
     */
    long uniffi_interface_voice_room_list_fn_func_check_status(@NonNull RustBuffer.ByValue buffer);

    long uniffi_interface_voice_room_list_fn_func_get_first_tab_config();

    long uniffi_interface_voice_room_list_fn_func_get_first_tab_rank_list();

    long uniffi_interface_voice_room_list_fn_func_get_follow_info(@NonNull RustBuffer.ByValue buffer1, @NonNull RustBuffer.ByValue buffer2, int value);

    long uniffi_interface_voice_room_list_fn_func_get_follow_rooms(int value1, int value2);

    long uniffi_interface_voice_room_list_fn_func_get_follow_window_info();

    long uniffi_interface_voice_room_list_fn_func_get_item_list_info(@NonNull RustBuffer.ByValue buffer1, @NonNull RustBuffer.ByValue buffer2, int value);

    long uniffi_interface_voice_room_list_fn_func_get_join_rooms(int value);

    long uniffi_interface_voice_room_list_fn_func_get_live_ready_config();

    long uniffi_interface_voice_room_list_fn_func_get_live_ready_page_info(int value);

    long uniffi_interface_voice_room_list_fn_func_get_live_start_act_enter(int value);

    long uniffi_interface_voice_room_list_fn_func_get_live_state(@NonNull RustBuffer.ByValue buffer);

    long uniffi_interface_voice_room_list_fn_func_get_party_tag_list();

    long uniffi_interface_voice_room_list_fn_func_get_search_hot_word_list();

    long uniffi_interface_voice_room_list_fn_func_get_search_info();

    long uniffi_interface_voice_room_list_fn_func_get_second_tab_config(@NonNull RustBuffer.ByValue buffer1, @NonNull RustBuffer.ByValue buffer2);

    long uniffi_interface_voice_room_list_fn_func_ready_live_room(@NonNull RustBuffer.ByValue buffer);

    long uniffi_interface_voice_room_list_fn_func_search_with_keyword(@NonNull RustBuffer.ByValue buffer, int value);
}
