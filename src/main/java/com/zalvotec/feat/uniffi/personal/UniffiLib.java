/*
 * Declares the functions of the native personal_api library as a JNA interface and loads it once,
 * on demand. Each API call returns a future handle, which callers poll with a continuation
 * callback, then read with the complete function for its result type, and release with the
 * matching free or cancel. The rustbuffer functions allocate, grow, fill and free the byte buffers
 * that arguments and results travel in. The version and checksum functions let the loader confirm
 * that the library matches these declarations.
 */
package com.zalvotec.feat.uniffi.personal;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

public interface UniffiLib extends Library {
    /**
     * There is one cancel function per result type, and each is a separate native symbol; JNA
     * binds methods by name, so each name and parameter list must match the exported function
     * exactly.
     */
    void ffi_personal_api_rust_future_cancel_f32(long handle);

    void ffi_personal_api_rust_future_cancel_f64(long handle);

    void ffi_personal_api_rust_future_cancel_i16(long handle);

    void ffi_personal_api_rust_future_cancel_i32(long handle);

    void ffi_personal_api_rust_future_cancel_i64(long handle);

    void ffi_personal_api_rust_future_cancel_i8(long handle);

    void ffi_personal_api_rust_future_cancel_pointer(long handle);

    void ffi_personal_api_rust_future_cancel_rust_buffer(long handle);

    void ffi_personal_api_rust_future_cancel_u16(long handle);

    void ffi_personal_api_rust_future_cancel_u32(long handle);

    void ffi_personal_api_rust_future_cancel_u64(long handle);

    void ffi_personal_api_rust_future_cancel_u8(long handle);

    void ffi_personal_api_rust_future_cancel_void(long handle);

    /**
     * The complete functions report failure through the status struct, which JNA passes by
     * reference, so callers check its code after the call. Java has no unsigned types, so the
     * u-variants return the signed type of the same width: a u8 result of 255 arrives as byte -1
     * and has to be read with Byte.toUnsignedInt.
     */
    float ffi_personal_api_rust_future_complete_f32(long handle, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    double ffi_personal_api_rust_future_complete_f64(long handle, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    short ffi_personal_api_rust_future_complete_i16(long handle, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    int ffi_personal_api_rust_future_complete_i32(long handle, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    long ffi_personal_api_rust_future_complete_i64(long handle, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    byte ffi_personal_api_rust_future_complete_i8(long handle, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    @NotNull
    Pointer ffi_personal_api_rust_future_complete_pointer(long handle, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    @NotNull
    RustBuffer.ByValue ffi_personal_api_rust_future_complete_rust_buffer(long handle, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    short ffi_personal_api_rust_future_complete_u16(long handle, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    int ffi_personal_api_rust_future_complete_u32(long handle, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    long ffi_personal_api_rust_future_complete_u64(long handle, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    byte ffi_personal_api_rust_future_complete_u8(long handle, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    void ffi_personal_api_rust_future_complete_void(long handle, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Free releases the native future behind a handle, so it belongs after the result has been
     * taken with complete.
     */
    void ffi_personal_api_rust_future_free_f32(long handle);

    void ffi_personal_api_rust_future_free_f64(long handle);

    void ffi_personal_api_rust_future_free_i16(long handle);

    void ffi_personal_api_rust_future_free_i32(long handle);

    void ffi_personal_api_rust_future_free_i64(long handle);

    void ffi_personal_api_rust_future_free_i8(long handle);

    void ffi_personal_api_rust_future_free_pointer(long handle);

    void ffi_personal_api_rust_future_free_rust_buffer(long handle);

    void ffi_personal_api_rust_future_free_u16(long handle);

    void ffi_personal_api_rust_future_free_u32(long handle);

    void ffi_personal_api_rust_future_free_u64(long handle);

    void ffi_personal_api_rust_future_free_u8(long handle);

    void ffi_personal_api_rust_future_free_void(long handle);

    /**
     * callbackData comes back as the callback's data argument;
     * uniffiRustFutureContinuationCallbackImpl uses it as the key into the continuation handle
     * map.
     */
    void ffi_personal_api_rust_future_poll_f32(long handle, @NotNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_personal_api_rust_future_poll_f64(long handle, @NotNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_personal_api_rust_future_poll_i16(long handle, @NotNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_personal_api_rust_future_poll_i32(long handle, @NotNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_personal_api_rust_future_poll_i64(long handle, @NotNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_personal_api_rust_future_poll_i8(long handle, @NotNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_personal_api_rust_future_poll_pointer(long handle, @NotNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_personal_api_rust_future_poll_rust_buffer(long handle, @NotNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_personal_api_rust_future_poll_u16(long handle, @NotNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_personal_api_rust_future_poll_u32(long handle, @NotNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_personal_api_rust_future_poll_u64(long handle, @NotNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_personal_api_rust_future_poll_u8(long handle, @NotNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_personal_api_rust_future_poll_void(long handle, @NotNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    /**
     * Like the other rustbuffer calls, alloc reports failure through the status struct rather than
     * by throwing.
     */
    @NotNull
    RustBuffer.ByValue ffi_personal_api_rustbuffer_alloc(long size, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    void ffi_personal_api_rustbuffer_free(@NotNull RustBuffer.ByValue buffer, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    @NotNull
    RustBuffer.ByValue ffi_personal_api_rustbuffer_from_bytes(@NotNull ForeignBytes.ByValue bytes, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Reserve takes the buffer by value and returns a new struct, so callers must go on with the
     * returned buffer instead of the one they passed in.
     */
    @NotNull
    RustBuffer.ByValue ffi_personal_api_rustbuffer_reserve(@NotNull RustBuffer.ByValue buffer, long additional, @NotNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * The version and checksum functions take no status struct; the two checks in the loader read
     * them.
     */
    int ffi_personal_api_uniffi_contract_version();

    short uniffi_personal_api_checksum_func_fetch_mine_data();

    short uniffi_personal_api_checksum_func_get_account_logout_jumpurl();

    short uniffi_personal_api_checksum_func_report_mine_item_click();

    short uniffi_personal_api_checksum_func_request_user_real_name_info();

    /**
     * Each API function returns a long future handle instead of its result, and that handle is
     * then driven through the poll, complete and free functions. report_mine_item_click takes its
     * argument serialized into a RustBuffer, passed by value.
     */
    long uniffi_personal_api_fn_func_fetch_mine_data();

    long uniffi_personal_api_fn_func_get_account_logout_jumpurl();

    long uniffi_personal_api_fn_func_report_mine_item_click(@NotNull RustBuffer.ByValue buffer);

    long uniffi_personal_api_fn_func_request_user_real_name_info();

    @NotNull
    public static final Companion companion = UniffiLib.Companion.$$INSTANCE;
    /**
     * Copies companion, so it must follow that declaration, because interface fields are
     * initialized in textual order.
     */
    Companion Companion = UniffiLib.companion;

    /**
     * Holds the lazily loaded library; every call after the first returns the same instance.
     */
    @SourceDebugExtension("SMAP\nPersonalApi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PersonalApi.kt\ncom/wodi/feat/uniffi/personal/UniffiLib$Companion\n+ 2 PersonalApi.kt\ncom/wodi/feat/uniffi/personal/PersonalApiKt\n*L\n1#1,1813:1\n373#2:1814\n*S KotlinDebug\n*F\n+ 1 PersonalApi.kt\ncom/wodi/feat/uniffi/personal/UniffiLib$Companion\n*L\n718#1:1814\n*E\n")
    public static final class Companion {

        @NotNull
        private static final Lazy<UniffiLib> instanceDelegate;
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }

        /**
         * The first call triggers loading, and if loading or a check throws, the exception reaches
         * this caller.
         */
        @NotNull
        public final UniffiLib getINSTANCE$platform_megazord_release() {
            return instanceDelegate.getValue();
        }

        static {
            Lazy<UniffiLib> lazy;
            // Loads the native library on first use and verifies its contract version and checksums.
            lazy = LazyKt.lazy(() -> {
                // Native.load binds each method of this interface to the exported symbol with the
                // same name, and findLibraryName supplies the file name.
                Library library = Native.load(PersonalApiKt.findLibraryName("personal_api"), UniffiLib.class);
                Intrinsics.checkNotNullExpressionValue(library, "load(...)");
                UniffiLib uniffiLib = (UniffiLib) library;
                // Both checks run inside the lazy block before the instance is stored, so no
                // caller gets the library before they have run; the contract version is checked
                // first.
                PersonalApiKt.uniffiCheckContractApiVersion(uniffiLib);
                PersonalApiKt.uniffiCheckApiChecksums(uniffiLib);
                return uniffiLib;
            });
            instanceDelegate = lazy;
        }
    }
}
