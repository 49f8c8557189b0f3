/*
 * Declares the JNA binding to the native interface_settings library and loads that library once,
 * on demand, through the Companion singleton. Callers reach the library through getINSTANCE, whose
 * first call loads it by name and runs the contract-version and checksum checks before handing it
 * out. Each settings function returns a long future handle instead of a result. Under UniFFI's
 * future scheme, the caller drives that handle with the poll, complete and free functions of the
 * matching result type, or calls cancel. RustBuffer arguments carry serialized data by value, and
 * the rustbuffer functions manage such buffers on the native side.
 */
package com.zalvotec.feat.uniffi.settings;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.annotation.NonNull;

public interface UniffiLib extends Library {

    // Qualified access: the simple name Companion would denote this field inside its own initializer.
    @NonNull
    public static final Companion Companion = UniffiLib.Companion.INSTANCE;

    /**
     * Static holder for the lazily loaded library; getINSTANCE is its only public way to obtain
     * the library.
     */
    @SourceDebugExtension("SMAP\nInterfaceSettings.kt\nKotlin\n*S Kotlin\n*F\n+ 1 InterfaceSettings.kt\ncom/wodi/feat/uniffi/settings/UniffiLib$Companion\n+ 2 InterfaceSettings.kt\ncom/wodi/feat/uniffi/settings/InterfaceSettingsKt\n*L\n1#1,1555:1\n370#2:1556\n*S KotlinDebug\n*F\n+ 1 InterfaceSettings.kt\ncom/wodi/feat/uniffi/settings/UniffiLib$Companion\n*L\n743#1:1556\n*E\n")
    public static final class Companion {
        /**
         * The single Companion instance, exposed through the interface's Companion field; the
         * private constructor stops other instances from being created.
         */
        static final Companion INSTANCE = new Companion();

        // Loads the native library on first use and verifies its contract version and checksums.
        @NonNull
        private static final Lazy<UniffiLib> lazyInstance = LazyKt.lazy(() -> {
            // findLibraryName resolves the platform-specific file name, and Native.load binds each
            // method of this interface to the native symbol of the same name.
            UniffiLib uniffiLibLoad = Native.load(InterfaceSettingsKt.findLibraryName("interface_settings"), UniffiLib.class);
            // Throws if Native.load returned null, so the checks below never receive a null
            // library.
            Intrinsics.checkNotNullExpressionValue(uniffiLibLoad, "load(...)");
            UniffiLib uniffiLib = uniffiLibLoad;
            // Both checks run on the freshly loaded library before the lambda returns it, so every
            // caller of getINSTANCE gets an instance that has already gone through them.
            InterfaceSettingsKt.uniffiCheckContractApiVersion(uniffiLib);
            InterfaceSettingsKt.uniffiCheckApiChecksums(uniffiLib);
            return uniffiLib;
        });

        private Companion() {
        }

        @NonNull
        public final UniffiLib getINSTANCE$platform_megazord_release() {
            // Kotlin's lazy uses synchronized mode by default, so the loader block runs at most
            // once across threads; if it throws, the exception reaches this caller and a later
            // call tries again.
            return lazyInstance.getValue();
        }
    }

    /**
     * cancel_* asks the native side to stop the future behind handle, with one variant per result
     * type; in UniFFI's scheme the handle still needs its free call afterwards.
     */
    void ffi_interface_settings_rust_future_cancel_f32(long handle);

    void ffi_interface_settings_rust_future_cancel_f64(long handle);

    void ffi_interface_settings_rust_future_cancel_i16(long handle);

    void ffi_interface_settings_rust_future_cancel_i32(long handle);

    void ffi_interface_settings_rust_future_cancel_i64(long handle);

    void ffi_interface_settings_rust_future_cancel_i8(long handle);

    void ffi_interface_settings_rust_future_cancel_pointer(long handle);

    void ffi_interface_settings_rust_future_cancel_rust_buffer(long handle);

    void ffi_interface_settings_rust_future_cancel_u16(long handle);

    void ffi_interface_settings_rust_future_cancel_u32(long handle);

    void ffi_interface_settings_rust_future_cancel_u64(long handle);

    void ffi_interface_settings_rust_future_cancel_u8(long handle);

    void ffi_interface_settings_rust_future_cancel_void(long handle);

    /**
     * complete_* returns the finished result of the future and reports errors through the status
     * structure passed in, which JNA writes back after the call. Unsigned kinds come back in the
     * signed Java type of the same width.
     */
    float ffi_interface_settings_rust_future_complete_f32(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    double ffi_interface_settings_rust_future_complete_f64(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    short ffi_interface_settings_rust_future_complete_i16(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    int ffi_interface_settings_rust_future_complete_i32(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    long ffi_interface_settings_rust_future_complete_i64(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    byte ffi_interface_settings_rust_future_complete_i8(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    Pointer ffi_interface_settings_rust_future_complete_pointer(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * The returned buffer lives in native memory and is released through rustbuffer_free once its
     * contents have been read.
     */
    @NonNull
    RustBuffer.ByValue ffi_interface_settings_rust_future_complete_rust_buffer(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    short ffi_interface_settings_rust_future_complete_u16(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    int ffi_interface_settings_rust_future_complete_u32(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    long ffi_interface_settings_rust_future_complete_u64(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    byte ffi_interface_settings_rust_future_complete_u8(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void ffi_interface_settings_rust_future_complete_void(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * free_* releases the future behind handle; after that call the handle must not be passed to
     * poll, complete or cancel again.
     */
    void ffi_interface_settings_rust_future_free_f32(long handle);

    void ffi_interface_settings_rust_future_free_f64(long handle);

    void ffi_interface_settings_rust_future_free_i16(long handle);

    void ffi_interface_settings_rust_future_free_i32(long handle);

    void ffi_interface_settings_rust_future_free_i64(long handle);

    void ffi_interface_settings_rust_future_free_i8(long handle);

    void ffi_interface_settings_rust_future_free_pointer(long handle);

    void ffi_interface_settings_rust_future_free_rust_buffer(long handle);

    void ffi_interface_settings_rust_future_free_u16(long handle);

    void ffi_interface_settings_rust_future_free_u32(long handle);

    void ffi_interface_settings_rust_future_free_u64(long handle);

    void ffi_interface_settings_rust_future_free_u8(long handle);

    void ffi_interface_settings_rust_future_free_void(long handle);

    /**
     * poll_* registers the continuation callback, which the native side calls with callbackData
     * once the future can make progress; the caller polls again until the callback reports
     * readiness, then calls complete.
     */
    void ffi_interface_settings_rust_future_poll_f32(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_interface_settings_rust_future_poll_f64(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_interface_settings_rust_future_poll_i16(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_interface_settings_rust_future_poll_i32(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_interface_settings_rust_future_poll_i64(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_interface_settings_rust_future_poll_i8(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_interface_settings_rust_future_poll_pointer(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_interface_settings_rust_future_poll_rust_buffer(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_interface_settings_rust_future_poll_u16(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_interface_settings_rust_future_poll_u32(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_interface_settings_rust_future_poll_u64(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_interface_settings_rust_future_poll_u8(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_interface_settings_rust_future_poll_void(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    /**
     * Allocates a native buffer with room for size bytes; any failure is reported through the
     * status argument rather than a return value.
     */
    @NonNull
    RustBuffer.ByValue ffi_interface_settings_rustbuffer_alloc(long size, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Releases a buffer obtained from this library; the buffer must not be read or freed again
     * afterwards.
     */
    void ffi_interface_settings_rustbuffer_free(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Copies the bytes described by ForeignBytes into a new native buffer, so the Java side's
     * bytes are not needed once the call returns.
     */
    @NonNull
    RustBuffer.ByValue ffi_interface_settings_rustbuffer_from_bytes(@NonNull ForeignBytes.ByValue bytes, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Makes room for at least additional more bytes; the returned buffer takes the place of the
     * one passed in, which should not be used again.
     */
    @NonNull
    RustBuffer.ByValue ffi_interface_settings_rustbuffer_reserve(@NonNull RustBuffer.ByValue buffer, long additional, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Read by uniffiCheckContractApiVersion while the library loads, before any settings function
     * is called.
     */
    int ffi_interface_settings_uniffi_contract_version();

    /**
     * Each checksum_func_* returns a 16-bit value for the fn_func_* of the same suffix, and
     * uniffiCheckApiChecksums reads these during loading to match the native functions against
     * these declarations.
     */
    short uniffi_interface_settings_checksum_func_add_friend_status();

    short uniffi_interface_settings_checksum_func_change_personal_setting();

    short uniffi_interface_settings_checksum_func_get_app_info_by_name();

    short uniffi_interface_settings_checksum_func_get_personal_setting();

    short uniffi_interface_settings_checksum_func_get_roam_status();

    short uniffi_interface_settings_checksum_func_get_skin_resource_url();

    short uniffi_interface_settings_checksum_func_get_user_lbs_privacy();

    short uniffi_interface_settings_checksum_func_push_setting_get();

    short uniffi_interface_settings_checksum_func_push_setting_set();

    short uniffi_interface_settings_checksum_func_push_system_on_off();

    short uniffi_interface_settings_checksum_func_set_friend_status();

    short uniffi_interface_settings_checksum_func_set_roam_status();

    short uniffi_interface_settings_checksum_func_set_user_lbs_privacy();

    short uniffi_interface_settings_checksum_func_submit_user_click_event();

    short uniffi_interface_settings_checksum_func_update_user_lbs_privacy();

    short uniffi_interface_settings_checksum_func_update_user_privacy();

    short uniffi_interface_settings_checksum_func_user_privacy_settings();

    short uniffi_interface_settings_checksum_func_user_privacy_settings_change();

    /**
     * Each fn_func_* starts one settings operation and returns its future handle at once; the
     * result arrives through the poll and complete functions of that operation's result type.
     */
    long uniffi_interface_settings_fn_func_add_friend_status();

    /**
     * Structured arguments travel as serialized RustBuffers passed by value, and scalar arguments
     * travel as plain ints.
     */
    long uniffi_interface_settings_fn_func_change_personal_setting(@NonNull RustBuffer.ByValue buffer1, @NonNull RustBuffer.ByValue buffer2, int value);

    long uniffi_interface_settings_fn_func_get_app_info_by_name(@NonNull RustBuffer.ByValue buffer);

    long uniffi_interface_settings_fn_func_get_personal_setting(@NonNull RustBuffer.ByValue buffer);

    long uniffi_interface_settings_fn_func_get_roam_status(@NonNull RustBuffer.ByValue buffer);

    long uniffi_interface_settings_fn_func_get_skin_resource_url(@NonNull RustBuffer.ByValue buffer);

    long uniffi_interface_settings_fn_func_get_user_lbs_privacy();

    long uniffi_interface_settings_fn_func_push_setting_get();

    long uniffi_interface_settings_fn_func_push_setting_set(int value, @NonNull RustBuffer.ByValue buffer);

    long uniffi_interface_settings_fn_func_push_system_on_off(int value);

    long uniffi_interface_settings_fn_func_set_friend_status(@NonNull RustBuffer.ByValue buffer, int value);

    long uniffi_interface_settings_fn_func_set_roam_status(@NonNull RustBuffer.ByValue buffer, int value);

    long uniffi_interface_settings_fn_func_set_user_lbs_privacy(int value1, int value2);

    /**
     * Takes four serialized buffers, more than any other function declared here.
     */
    long uniffi_interface_settings_fn_func_submit_user_click_event(@NonNull RustBuffer.ByValue buffer1, @NonNull RustBuffer.ByValue buffer2, @NonNull RustBuffer.ByValue buffer3, @NonNull RustBuffer.ByValue buffer4);

    long uniffi_interface_settings_fn_func_update_user_lbs_privacy(int value);

    long uniffi_interface_settings_fn_func_update_user_privacy(@NonNull RustBuffer.ByValue buffer1, @NonNull RustBuffer.ByValue buffer2);

    /**
     * Takes no arguments, like add_friend_status, get_user_lbs_privacy and push_setting_get, yet
     * its future must still be polled, completed and freed.
     */
    long uniffi_interface_settings_fn_func_user_privacy_settings();

    long uniffi_interface_settings_fn_func_user_privacy_settings_change(int value);
}
