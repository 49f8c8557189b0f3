/*
 * Declares, as a JNA Library interface, the native functions of the game_center_list_api library,
 * and supplies a lazily loaded instance through its Companion. The first getINSTANCE call loads
 * the library and runs the contract version and checksum checks before the instance is handed out.
 * The functions come in groups: per-function checksums, entry points that return a long future
 * handle, RustBuffer management, and per-return-type poll, cancel, free and complete functions
 * that drive those futures. Calls that can fail take a UniffiRustCallStatus that the native side
 * fills in.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.annotation.NonNull;

public interface UniffiLib extends Library {

    @NonNull
    public static final Companion Companion = UniffiLib.Companion.$$INSTANCE;
    /**
     * Refers to the same Companion singleton as Companion, so either name reaches getINSTANCE.
     */
    public static final Companion INSTANCE = Companion.$$INSTANCE;

    @SourceDebugExtension("SMAP\nGameCenterListApi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GameCenterListApi.kt\ncom/wodi/feat/uniffi/game_center_list/UniffiLib$Companion\n+ 2 GameCenterListApi.kt\ncom/wodi/feat/uniffi/game_center_list/GameCenterListApiKt\n*L\n1#1,4147:1\n376#2:4148\n*S KotlinDebug\n*F\n+ 1 GameCenterListApi.kt\ncom/wodi/feat/uniffi/game_center_list/UniffiLib$Companion\n*L\n731#1:4148\n*E\n")
    public static final class Companion {

        /**
         * Holds the loaded library; kotlin.Lazy defers Native.load until the first getValue.
         */
        @NonNull
        private static final Lazy<UniffiLib> INSTANCE$delegate;
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }

        // Loads the native library and verifies its contract version and API checksums.
        private static final UniffiLib INSTANCE_delegate$lambda$1() {
            // findLibraryName resolves the name passed to Native.load, which binds each method of
            // this interface to the native symbol of the same name.
            Library libraryLoad = Native.load(GameCenterListApiKt.findLibraryName("game_center_list_api"), UniffiLib.class);
            Intrinsics.checkNotNullExpressionValue(libraryLoad, "load(...)");
            UniffiLib uniffiLib = (UniffiLib) libraryLoad;
            // Both checks run before the instance is returned, so anything they throw reaches the
            // first caller of getINSTANCE and the lazy value stays unset. Kotlin's lazy then
            // retries the whole initializer on the next access.
            GameCenterListApiKt.uniffiCheckContractApiVersion(uniffiLib);
            GameCenterListApiKt.uniffiCheckApiChecksums(uniffiLib);
            return uniffiLib;
        }

        static {
            // LazyKt.lazy without a mode is synchronized, so concurrent first calls load the
            // library only once.
            INSTANCE$delegate = LazyKt.lazy(() -> INSTANCE_delegate$lambda$1());
        }

        @NonNull
        public final UniffiLib getINSTANCE$platform_megazord_release() {
            // The first call triggers loading and checking; later calls return the same instance.
            return INSTANCE$delegate.getValue();
        }
    }

    int ffi_game_center_list_api_uniffi_contract_version();

    /**
     * Each checksum function returns a 16-bit value for one exported function, and the nine
     * checksum functions pair one-for-one with the nine fn_func entry points below.
     */
    short uniffi_game_center_list_api_checksum_func_game_center_on_exit();

    short uniffi_game_center_list_api_checksum_func_get_game_center_list();

    short uniffi_game_center_list_api_checksum_func_get_game_center_more_op();

    short uniffi_game_center_list_api_checksum_func_get_mission_and_refresh_list();

    short uniffi_game_center_list_api_checksum_func_get_package_info();

    short uniffi_game_center_list_api_checksum_func_get_tag_module_by_scene();

    short uniffi_game_center_list_api_checksum_func_live_room_info();

    short uniffi_game_center_list_api_checksum_func_recommend_friend_room();

    short uniffi_game_center_list_api_checksum_func_suggest_user_list();

    /**
     * Each fn_func entry point starts a call and returns a long handle, which is then passed to
     * the poll, complete and free functions whose suffix matches the call's return type.
     */
    long uniffi_game_center_list_api_fn_func_game_center_on_exit(int game_center_id);

    long uniffi_game_center_list_api_fn_func_get_game_center_list(int qkey, int do_id);

    long uniffi_game_center_list_api_fn_func_get_game_center_more_op(int id);

    /**
     * Structured arguments travel as RustBuffer values passed by value, while plain ids go as
     * 32-bit ints.
     */
    long uniffi_game_center_list_api_fn_func_get_mission_and_refresh_list(@NonNull RustBuffer.ByValue params, @NonNull RustBuffer.ByValue context);

    /**
     * Takes no arguments but still returns a future handle, like the other entry points.
     */
    long uniffi_game_center_list_api_fn_func_get_package_info();

    long uniffi_game_center_list_api_fn_func_get_tag_module_by_scene(@NonNull RustBuffer.ByValue params, @NonNull RustBuffer.ByValue context);

    long uniffi_game_center_list_api_fn_func_live_room_info(@NonNull RustBuffer.ByValue params);

    long uniffi_game_center_list_api_fn_func_recommend_friend_room(@NonNull RustBuffer.ByValue params);

    long uniffi_game_center_list_api_fn_func_suggest_user_list(@NonNull RustBuffer.ByValue scene, @NonNull RustBuffer.ByValue start_ts, @NonNull RustBuffer.ByValue end_ts, int interval_time_sec);

    /**
     * The rustbuffer functions allocate, build from ForeignBytes, grow and release native buffers.
     * Each writes its outcome into out_status, whose code the caller reads after the call.
     */
    @NonNull
    RustBuffer.ByValue ffi_game_center_list_api_rustbuffer_alloc(long size, @NonNull UniffiRustCallStatus out_status);

    @NonNull
    RustBuffer.ByValue ffi_game_center_list_api_rustbuffer_from_bytes(@NonNull ForeignBytes.ByValue bytes, @NonNull UniffiRustCallStatus out_status);

    void ffi_game_center_list_api_rustbuffer_free(@NonNull RustBuffer.ByValue buf, @NonNull UniffiRustCallStatus out_status);

    @NonNull
    RustBuffer.ByValue ffi_game_center_list_api_rustbuffer_reserve(@NonNull RustBuffer.ByValue buf, long additional, @NonNull UniffiRustCallStatus out_status);

    /**
     * Each poll function registers callback with the native future. The native side later calls it
     * with data and a poll result, and data is the key that
     * uniffiRustFutureContinuationCallbackImpl removes from the continuation handle map.
     */
    void ffi_game_center_list_api_rust_future_poll_u8(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long data);

    void ffi_game_center_list_api_rust_future_poll_i8(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long data);

    void ffi_game_center_list_api_rust_future_poll_u16(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long data);

    void ffi_game_center_list_api_rust_future_poll_i16(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long data);

    void ffi_game_center_list_api_rust_future_poll_u32(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long data);

    void ffi_game_center_list_api_rust_future_poll_i32(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long data);

    void ffi_game_center_list_api_rust_future_poll_u64(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long data);

    void ffi_game_center_list_api_rust_future_poll_i64(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long data);

    void ffi_game_center_list_api_rust_future_poll_f32(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long data);

    void ffi_game_center_list_api_rust_future_poll_f64(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long data);

    void ffi_game_center_list_api_rust_future_poll_pointer(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long data);

    void ffi_game_center_list_api_rust_future_poll_rust_buffer(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long data);

    void ffi_game_center_list_api_rust_future_poll_void(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long data);

    /**
     * Cancel functions take only the handle; the suffix must match the one used when polling.
     */
    void ffi_game_center_list_api_rust_future_cancel_u8(long handle);

    void ffi_game_center_list_api_rust_future_cancel_i8(long handle);

    void ffi_game_center_list_api_rust_future_cancel_u16(long handle);

    void ffi_game_center_list_api_rust_future_cancel_i16(long handle);

    void ffi_game_center_list_api_rust_future_cancel_u32(long handle);

    void ffi_game_center_list_api_rust_future_cancel_i32(long handle);

    void ffi_game_center_list_api_rust_future_cancel_u64(long handle);

    void ffi_game_center_list_api_rust_future_cancel_i64(long handle);

    void ffi_game_center_list_api_rust_future_cancel_f32(long handle);

    void ffi_game_center_list_api_rust_future_cancel_f64(long handle);

    void ffi_game_center_list_api_rust_future_cancel_pointer(long handle);

    void ffi_game_center_list_api_rust_future_cancel_rust_buffer(long handle);

    void ffi_game_center_list_api_rust_future_cancel_void(long handle);

    /**
     * Free functions release the native future for a handle; after free the handle refers to
     * nothing and must not be polled or completed again.
     */
    void ffi_game_center_list_api_rust_future_free_u8(long handle);

    void ffi_game_center_list_api_rust_future_free_i8(long handle);

    void ffi_game_center_list_api_rust_future_free_u16(long handle);

    void ffi_game_center_list_api_rust_future_free_i16(long handle);

    void ffi_game_center_list_api_rust_future_free_u32(long handle);

    void ffi_game_center_list_api_rust_future_free_i32(long handle);

    void ffi_game_center_list_api_rust_future_free_u64(long handle);

    void ffi_game_center_list_api_rust_future_free_i64(long handle);

    void ffi_game_center_list_api_rust_future_free_f32(long handle);

    void ffi_game_center_list_api_rust_future_free_f64(long handle);

    void ffi_game_center_list_api_rust_future_free_pointer(long handle);

    void ffi_game_center_list_api_rust_future_free_rust_buffer(long handle);

    void ffi_game_center_list_api_rust_future_free_void(long handle);

    /**
     * Complete functions return the finished result in the Java type of the suffix's width and
     * report errors through out_status. The u8, u16, u32 and u64 results come back in signed Java
     * types, so large unsigned values read as negative.
     */
    byte ffi_game_center_list_api_rust_future_complete_u8(long handle, @NonNull UniffiRustCallStatus out_status);

    byte ffi_game_center_list_api_rust_future_complete_i8(long handle, @NonNull UniffiRustCallStatus out_status);

    short ffi_game_center_list_api_rust_future_complete_u16(long handle, @NonNull UniffiRustCallStatus out_status);

    short ffi_game_center_list_api_rust_future_complete_i16(long handle, @NonNull UniffiRustCallStatus out_status);

    int ffi_game_center_list_api_rust_future_complete_u32(long handle, @NonNull UniffiRustCallStatus out_status);

    int ffi_game_center_list_api_rust_future_complete_i32(long handle, @NonNull UniffiRustCallStatus out_status);

    long ffi_game_center_list_api_rust_future_complete_u64(long handle, @NonNull UniffiRustCallStatus out_status);

    long ffi_game_center_list_api_rust_future_complete_i64(long handle, @NonNull UniffiRustCallStatus out_status);

    float ffi_game_center_list_api_rust_future_complete_f32(long handle, @NonNull UniffiRustCallStatus out_status);

    double ffi_game_center_list_api_rust_future_complete_f64(long handle, @NonNull UniffiRustCallStatus out_status);

    /**
     * Returns a raw native address wrapped as a JNA Pointer.
     */
    @NonNull
    Pointer ffi_game_center_list_api_rust_future_complete_pointer(long handle, @NonNull UniffiRustCallStatus out_status);

    /**
     * Returns the finished result in a RustBuffer passed back by value.
     */
    @NonNull
    RustBuffer.ByValue ffi_game_center_list_api_rust_future_complete_rust_buffer(long handle, @NonNull UniffiRustCallStatus out_status);

    /**
     * Returns nothing, so out_status is the only way this call reports success or failure.
     */
    void ffi_game_center_list_api_rust_future_complete_void(long handle, @NonNull UniffiRustCallStatus out_status);
}
