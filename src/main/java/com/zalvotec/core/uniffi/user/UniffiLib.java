/*
 * Declares, as a JNA Library, the native functions of the service_user_api library and provides a
 * single lazily built instance of it. Loading goes through Companion.loadLib, which binds the
 * library and then runs the contract-version and API-checksum checks before returning it. The
 * declared functions fall into four groups: checksum queries, the exported API calls, RustBuffer
 * allocation and release, and, for each result type, a set of rust_future poll, cancel, free and
 * complete functions. JNA binds each method by its name, so a Java name here must match the
 * exported symbol.
 */
package com.zalvotec.core.uniffi.user;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.SourceDebugExtension;

public interface UniffiLib extends Library {
    /**
     * Interface fields are implicitly static, so callers reach the loader through
     * UniffiLib.Companion without needing an instance.
     */
    @NonNull
    public static final Companion Companion = UniffiLib.Companion.INSTANCE;

    /**
     * There is one checksum function for each exported API function, matched by name. Each returns
     * a short, and checkApiChecksums queries them during loading.
     */
    short uniffi_service_user_api_checksum_func_check_follow_room_enable();

    short uniffi_service_user_api_checksum_func_get_kick_popup_cofig();

    short uniffi_service_user_api_checksum_func_get_user_info();

    short uniffi_service_user_api_checksum_func_get_user_pet_detail();

    short uniffi_service_user_api_checksum_func_get_user_profile_detail();

    short uniffi_service_user_api_checksum_func_service_user_test();

    short uniffi_service_user_api_checksum_func_set_pet_position();

    short uniffi_service_user_api_checksum_func_ttttt();

    short uniffi_service_user_api_checksum_func_ttttt2();

    /**
     * loadLib has checkContractVersion query this before any checksum is checked.
     */
    int ffi_service_user_api_uniffi_contract_version();

    /**
     * The API functions take their arguments as RustBuffers or raw bytes. Each returns a long, the
     * same type the rust_future functions accept as their handle.
     */
    long uniffi_service_user_api_fn_func_check_follow_room_enable(@NonNull RustBuffer.ByValue value);

    long uniffi_service_user_api_fn_func_get_kick_popup_cofig(@NonNull RustBuffer.ByValue value);

    /**
     * The flag is passed as a byte, the same width FfiConverterBoolean lowers a boolean to.
     */
    long uniffi_service_user_api_fn_func_get_user_info(byte flag);

    long uniffi_service_user_api_fn_func_get_user_pet_detail(@NonNull RustBuffer.ByValue value, @NonNull RustBuffer.ByValue value2, @NonNull RustBuffer.ByValue value3);

    long uniffi_service_user_api_fn_func_get_user_profile_detail(@NonNull RustBuffer.ByValue value);

    long uniffi_service_user_api_fn_func_service_user_test();

    long uniffi_service_user_api_fn_func_set_pet_position(@NonNull RustBuffer.ByValue value, @NonNull RustBuffer.ByValue value2, @NonNull RustBuffer.ByValue value3);

    long uniffi_service_user_api_fn_func_ttttt();

    long uniffi_service_user_api_fn_func_ttttt2();

    /**
     * rustbuffer_free, reserve, alloc and from_bytes report failure through the
     * UniffiRustCallStatus the caller passes in, which the native code fills in.
     */
    void ffi_service_user_api_rustbuffer_free(@NonNull RustBuffer.ByValue value, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue ffi_service_user_api_rustbuffer_reserve(@NonNull RustBuffer.ByValue value, long additional, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * The future functions come in groups of poll, cancel, free and complete for each result type.
     * poll registers the continuation callback along with callbackData, complete returns the
     * result and fills in the status, and free releases the handle, after which the handle must
     * not be used.
     */
    void ffi_service_user_api_rust_future_poll_u8(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_service_user_api_rust_future_cancel_u8(long handle);

    void ffi_service_user_api_rust_future_free_u8(long handle);

    /**
     * Unsigned results arrive in the signed Java type of the same width, so a u8 of 200 comes back
     * as byte -56 and has to be masked with 0xFF to recover 200.
     */
    byte ffi_service_user_api_rust_future_complete_u8(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void ffi_service_user_api_rust_future_poll_i8(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_service_user_api_rust_future_cancel_i8(long handle);

    void ffi_service_user_api_rust_future_free_i8(long handle);

    byte ffi_service_user_api_rust_future_complete_i8(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void ffi_service_user_api_rust_future_poll_i16(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_service_user_api_rust_future_cancel_i16(long handle);

    void ffi_service_user_api_rust_future_free_i16(long handle);

    short ffi_service_user_api_rust_future_complete_i16(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void ffi_service_user_api_rust_future_poll_i32(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_service_user_api_rust_future_cancel_i32(long handle);

    void ffi_service_user_api_rust_future_free_i32(long handle);

    int ffi_service_user_api_rust_future_complete_i32(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void ffi_service_user_api_rust_future_poll_u32(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_service_user_api_rust_future_cancel_u32(long handle);

    void ffi_service_user_api_rust_future_free_u32(long handle);

    /**
     * u32 shares int with i32, so any value above 2147483647 appears negative.
     */
    int ffi_service_user_api_rust_future_complete_u32(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void ffi_service_user_api_rust_future_poll_i64(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_service_user_api_rust_future_cancel_i64(long handle);

    void ffi_service_user_api_rust_future_free_i64(long handle);

    long ffi_service_user_api_rust_future_complete_i64(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void ffi_service_user_api_rust_future_poll_u64(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_service_user_api_rust_future_cancel_u64(long handle);

    void ffi_service_user_api_rust_future_free_u64(long handle);

    /**
     * u64 likewise uses long, so any value above Long.MAX_VALUE reads as negative.
     */
    long ffi_service_user_api_rust_future_complete_u64(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void ffi_service_user_api_rust_future_poll_f64(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_service_user_api_rust_future_cancel_f64(long handle);

    void ffi_service_user_api_rust_future_free_f64(long handle);

    double ffi_service_user_api_rust_future_complete_f64(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void ffi_service_user_api_rust_future_poll_rust_buffer(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_service_user_api_rust_future_cancel_rust_buffer(long handle);

    void ffi_service_user_api_rust_future_free_rust_buffer(long handle);

    /**
     * Returns the buffer by value, the form that FfiConverterMapStringString.lift accepts.
     */
    @NonNull
    RustBuffer.ByValue ffi_service_user_api_rust_future_complete_rust_buffer(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void ffi_service_user_api_rust_future_poll_f32(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_service_user_api_rust_future_cancel_f32(long handle);

    void ffi_service_user_api_rust_future_free_f32(long handle);

    float ffi_service_user_api_rust_future_complete_f32(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void ffi_service_user_api_rust_future_poll_u16(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_service_user_api_rust_future_cancel_u16(long handle);

    void ffi_service_user_api_rust_future_free_u16(long handle);

    short ffi_service_user_api_rust_future_complete_u16(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue ffi_service_user_api_rustbuffer_from_bytes(@NonNull ForeignBytes.ByValue byValue, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue ffi_service_user_api_rustbuffer_alloc(long size, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void ffi_service_user_api_rust_future_poll_pointer(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_service_user_api_rust_future_cancel_pointer(long handle);

    void ffi_service_user_api_rust_future_free_pointer(long handle);

    /**
     * Completes with a raw JNA Pointer rather than a decoded value.
     */
    @NonNull
    Pointer ffi_service_user_api_rust_future_complete_pointer(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void ffi_service_user_api_rust_future_poll_void(long handle, @NonNull UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    void ffi_service_user_api_rust_future_cancel_void(long handle);

    void ffi_service_user_api_rust_future_free_void(long handle);

    /**
     * The void variant returns nothing, so success or failure shows only in the status.
     */
    void ffi_service_user_api_rust_future_complete_void(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @SourceDebugExtension("SMAP\nServiceUserApi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ServiceUserApi.kt\ncom/wodi/core/uniffi/user/UniffiLib$Companion\n+ 2 ServiceUserApi.kt\ncom/wodi/core/uniffi/user/ServiceUserApiKt\n*L\n1#1,2520:1\n373#2:2521\n*S KotlinDebug\n*F\n+ 1 ServiceUserApi.kt\ncom/wodi/core/uniffi/user/UniffiLib$Companion\n*L\n728#1:2521\n*E\n")
    public static final class Companion {

        public static final Companion INSTANCE = new Companion();

        /**
         * kotlin.LazyKt.lazy uses synchronized initialization by default, so concurrent first
         * calls to getLib or getInstance still load and check the library only once.
         */
        @NonNull
        public static final Lazy<UniffiLib> libLazy = kotlin.LazyKt.lazy(() -> loadLib());

        // Loads the native library once and verifies its contract version and checksums.
        public static final UniffiLib loadLib() {
            // getLibraryName turns the base name into the name JNA resolves, and Native.load
            // throws if no such library can be found.
            Library loaded = Native.load(ServiceUserApiKt.getLibraryName("service_user_api"), UniffiLib.class);
            Intrinsics.checkNotNullExpressionValue(loaded, "load(...)");
            UniffiLib uniffiLib = (UniffiLib) loaded;
            // Both checks run before the instance is returned, so libLazy never hands out a
            // library that has not been through them.
            ServiceUserApiKt.checkContractVersion(uniffiLib);
            ServiceUserApiKt.checkApiChecksums(uniffiLib);
            return uniffiLib;
        }

        @NonNull
        public final UniffiLib getLib() {
            // Uses the same lazy value as getInstance. Calling loadLib directly instead would load
            // and check the library a second time.
            return libLazy.getValue();
        }

        @NonNull
        public static UniffiLib getInstance() {
            return libLazy.getValue();
        }
    }
}
