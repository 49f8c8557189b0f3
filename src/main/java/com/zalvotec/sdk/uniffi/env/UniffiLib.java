/*
 * Declares the JNA binding to the native global_env_ffi library, where each abstract method is
 * bound by its exact name to an exported native function. The declarations fall into four groups:
 * control of native futures per result type (cancel, complete, free, poll), RustBuffer memory
 * management, a contract version plus one checksum per exported accessor, and matched fetch/store
 * accessors for environment values. Text and other structured values cross as RustBuffer.ByValue
 * structs, while flags, counts and screen metrics cross as byte, long or double, and every call
 * that can fail takes a UniffiRustCallStatus that native code fills in. The nested Companion holds
 * a lazily built singleton, so the library is loaded and its version and checksums are checked
 * once, on first access, before any caller can use it.
 */
package com.zalvotec.sdk.uniffi.env;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import kotlin.LazyKt;

import kotlin.Lazy;
import androidx.annotation.NonNull;

/**
 * Extending com.sun.jna.Library lets Native.load build a proxy that sends each method below to the
 * native function of identical name. Renaming, reordering parameters or changing a Java type here
 * silently changes the native call, and a missing symbol only raises UnsatisfiedLinkError when
 * that method is first invoked, not at load.
 */
public interface UniffiLib extends Library {
    /**
     * Interface fields are implicitly public static final; this one exposes the single Companion
     * so callers reach the loaded library as UniffiLib.Companion without creating anything.
     */
    @NonNull
    public static final Companion Companion = UniffiLib.Companion.$$INSTANCE;

    /**
     * Each future operation below exists once per result kind, from f32 through void, because the
     * native side exposes a separate function for each. A handle has to be driven with the suffix
     * matching the result type its future was created with, since the Java side cannot check this
     * and a mismatch calls the wrong native function.
     */
    void ffi_global_env_ffi_rust_future_cancel_f32(long handle);

    void ffi_global_env_ffi_rust_future_cancel_f64(long handle);

    void ffi_global_env_ffi_rust_future_cancel_i16(long handle);

    void ffi_global_env_ffi_rust_future_cancel_i32(long handle);

    void ffi_global_env_ffi_rust_future_cancel_i64(long handle);

    void ffi_global_env_ffi_rust_future_cancel_i8(long handle);

    /**
     * The pointer variant serves futures that yield a native pointer, such as an object handle,
     * rather than a number or buffer.
     */
    void ffi_global_env_ffi_rust_future_cancel_pointer(long handle);

    /**
     * The rust_buffer variant is for futures whose result is serialized into a RustBuffer,
     * typically strings and compound values.
     */
    void ffi_global_env_ffi_rust_future_cancel_rust_buffer(long handle);

    void ffi_global_env_ffi_rust_future_cancel_u16(long handle);

    void ffi_global_env_ffi_rust_future_cancel_u32(long handle);

    void ffi_global_env_ffi_rust_future_cancel_u64(long handle);

    void ffi_global_env_ffi_rust_future_cancel_u8(long handle);

    void ffi_global_env_ffi_rust_future_cancel_void(long handle);

    /**
     * Complete is called once poll has reported that the future can finish; it returns the result
     * and writes any failure into the status struct. The caller has to check the status before
     * trusting the returned number, because on failure the return carries no meaningful value.
     */
    float ffi_global_env_ffi_rust_future_complete_f32(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    double ffi_global_env_ffi_rust_future_complete_f64(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    short ffi_global_env_ffi_rust_future_complete_i16(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    int ffi_global_env_ffi_rust_future_complete_i32(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    long ffi_global_env_ffi_rust_future_complete_i64(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    byte ffi_global_env_ffi_rust_future_complete_i8(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    Pointer ffi_global_env_ffi_rust_future_complete_pointer(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * The returned struct is passed by value; under the RustBuffer convention its bytes now belong
     * to the caller, who reads them and then releases them with
     * ffi_global_env_ffi_rustbuffer_free.
     */
    @NonNull
    RustBuffer.ByValue ffi_global_env_ffi_rust_future_complete_rust_buffer(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Java has no unsigned types, so a u16 arrives in a short: a native 40000 reads as 40000 -
     * 65536 = -25536, and Short.toUnsignedInt recovers 40000.
     */
    short ffi_global_env_ffi_rust_future_complete_u16(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * A u32 arrives in an int: 3000000000 reads as 3000000000 - 4294967296 = -1294967296, and
     * Integer.toUnsignedLong restores the original value.
     */
    int ffi_global_env_ffi_rust_future_complete_u32(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * A u64 arrives in a long; values of 2^63 and above read as negative, so comparisons need
     * Long.compareUnsigned rather than the plain operators.
     */
    long ffi_global_env_ffi_rust_future_complete_u64(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * A u8 arrives in a byte: 200 reads as 200 - 256 = -56, and Byte.toUnsignedInt gives back 200.
     */
    byte ffi_global_env_ffi_rust_future_complete_u8(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * A void future still needs complete, since the status struct is the only place a failure of
     * the underlying work is reported.
     */
    void ffi_global_env_ffi_rust_future_complete_void(long handle, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Free releases the native future and its handle; it comes after complete or cancel, and the
     * handle must not be passed to any function afterwards.
     */
    void ffi_global_env_ffi_rust_future_free_f32(long handle);

    void ffi_global_env_ffi_rust_future_free_f64(long handle);

    void ffi_global_env_ffi_rust_future_free_i16(long handle);

    void ffi_global_env_ffi_rust_future_free_i32(long handle);

    void ffi_global_env_ffi_rust_future_free_i64(long handle);

    void ffi_global_env_ffi_rust_future_free_i8(long handle);

    void ffi_global_env_ffi_rust_future_free_pointer(long handle);

    /**
     * Freeing a rust_buffer future releases the future itself, not a buffer already returned by
     * complete, which the caller still frees separately.
     */
    void ffi_global_env_ffi_rust_future_free_rust_buffer(long handle);

    void ffi_global_env_ffi_rust_future_free_u16(long handle);

    void ffi_global_env_ffi_rust_future_free_u32(long handle);

    void ffi_global_env_ffi_rust_future_free_u64(long handle);

    void ffi_global_env_ffi_rust_future_free_u8(long handle);

    void ffi_global_env_ffi_rust_future_free_void(long handle);

    /**
     * Poll asks the future to make progress without blocking; native code later invokes callback
     * and hands back callbackData, so the Java side can tell which waiting caller to resume. JNA
     * frees the native stub of a garbage-collected callback object, so the callback must stay
     * strongly referenced until it has fired.
     */
    void ffi_global_env_ffi_rust_future_poll_f32(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long callbackData);

    void ffi_global_env_ffi_rust_future_poll_f64(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long callbackData);

    void ffi_global_env_ffi_rust_future_poll_i16(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long callbackData);

    void ffi_global_env_ffi_rust_future_poll_i32(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long callbackData);

    void ffi_global_env_ffi_rust_future_poll_i64(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long callbackData);

    void ffi_global_env_ffi_rust_future_poll_i8(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long callbackData);

    void ffi_global_env_ffi_rust_future_poll_pointer(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long callbackData);

    /**
     * Polling follows the same callback protocol for every result type; only the final complete
     * call differs per type.
     */
    void ffi_global_env_ffi_rust_future_poll_rust_buffer(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long callbackData);

    void ffi_global_env_ffi_rust_future_poll_u16(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long callbackData);

    void ffi_global_env_ffi_rust_future_poll_u32(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long callbackData);

    void ffi_global_env_ffi_rust_future_poll_u64(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long callbackData);

    void ffi_global_env_ffi_rust_future_poll_u8(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long callbackData);

    void ffi_global_env_ffi_rust_future_poll_void(long handle, @NonNull UniffiRustFutureContinuationCallback callback, long callbackData);

    /**
     * Allocates a native-owned buffer of size bytes for the caller to fill, for example before
     * handing a value to a store function; errors arrive through the status struct rather than as
     * a Java exception from this call.
     */
    @NonNull
    RustBuffer.ByValue ffi_global_env_ffi_rustbuffer_alloc(long size, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Releases a buffer obtained from alloc, from_bytes, reserve, a complete or a fetch call.
     * Freeing the same buffer twice, or reading it afterwards, touches released native memory, so
     * each buffer is freed at most once by its current owner.
     */
    void ffi_global_env_ffi_rustbuffer_free(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Copies a Java-side ForeignBytes view into a new native-owned RustBuffer, so the Java memory
     * behind bytes only has to stay valid for the duration of this call.
     */
    @NonNull
    RustBuffer.ByValue ffi_global_env_ffi_rustbuffer_from_bytes(@NonNull ForeignBytes.ByValue bytes, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Returns a buffer with room for at least additional more bytes; under the RustBuffer
     * convention the input buffer is consumed and the returned one replaces it, so the old struct
     * must be neither freed nor reused.
     */
    @NonNull
    RustBuffer.ByValue ffi_global_env_ffi_rustbuffer_reserve(@NonNull RustBuffer.ByValue buffer, long additional, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Reports the contract version the native library was built against; the Companion loader
     * hands the library to the contract check before any other symbol is used, so an incompatible
     * build can be stopped at load time.
     */
    int ffi_global_env_ffi_uniffi_contract_version();

    /**
     * Each checksum function returns a 16-bit value tied to the signature of one exported
     * accessor, and the Companion loader runs the checksum check on the freshly loaded library. A
     * library whose accessor changed shape can thus be detected at load rather than through a
     * corrupted call later.
     */
    short uniffi_global_env_ffi_checksum_func_fetch_accept_language();

    short uniffi_global_env_ffi_checksum_func_fetch_access_token();

    short uniffi_global_env_ffi_checksum_func_fetch_apkabi();

    short uniffi_global_env_ffi_checksum_func_fetch_app_id();

    short uniffi_global_env_ffi_checksum_func_fetch_app_key();

    short uniffi_global_env_ffi_checksum_func_fetch_app_short_version();

    short uniffi_global_env_ffi_checksum_func_fetch_app_version();

    short uniffi_global_env_ffi_checksum_func_fetch_bundle_id();

    short uniffi_global_env_ffi_checksum_func_fetch_centaur_base_url();

    short uniffi_global_env_ffi_checksum_func_fetch_channel_id();

    short uniffi_global_env_ffi_checksum_func_fetch_device_id();

    short uniffi_global_env_ffi_checksum_func_fetch_device_info();

    short uniffi_global_env_ffi_checksum_func_fetch_device_model();

    short uniffi_global_env_ffi_checksum_func_fetch_display_name();

    short uniffi_global_env_ffi_checksum_func_fetch_hwcb();

    short uniffi_global_env_ffi_checksum_func_fetch_idfa();

    short uniffi_global_env_ffi_checksum_func_fetch_imei();

    short uniffi_global_env_ffi_checksum_func_fetch_is_debug();

    short uniffi_global_env_ffi_checksum_func_fetch_is_product();

    short uniffi_global_env_ffi_checksum_func_fetch_lang();

    short uniffi_global_env_ffi_checksum_func_fetch_local_debug_trace();

    short uniffi_global_env_ffi_checksum_func_fetch_manufacturer();

    short uniffi_global_env_ffi_checksum_func_fetch_network_base_url();

    short uniffi_global_env_ffi_checksum_func_fetch_network_type();

    short uniffi_global_env_ffi_checksum_func_fetch_oald();

    short uniffi_global_env_ffi_checksum_func_fetch_os_version();

    short uniffi_global_env_ffi_checksum_func_fetch_patch_version();

    short uniffi_global_env_ffi_checksum_func_fetch_pf_api_version();

    short uniffi_global_env_ffi_checksum_func_fetch_pf_application_key();

    short uniffi_global_env_ffi_checksum_func_fetch_pf_token();

    short uniffi_global_env_ffi_checksum_func_fetch_real_name_state();

    short uniffi_global_env_ffi_checksum_func_fetch_region();

    short uniffi_global_env_ffi_checksum_func_fetch_sandbox_external_root_path();

    short uniffi_global_env_ffi_checksum_func_fetch_sandbox_inner_files_path();

    short uniffi_global_env_ffi_checksum_func_fetch_sandbox_inner_root_path();

    short uniffi_global_env_ffi_checksum_func_fetch_screen_height();

    short uniffi_global_env_ffi_checksum_func_fetch_screen_pixel_height();

    short uniffi_global_env_ffi_checksum_func_fetch_screen_pixel_width();

    /**
     * Names such as screen_scacle must keep the exact spelling of the native symbol, because JNA
     * binds by name and any other spelling fails to resolve.
     */
    short uniffi_global_env_ffi_checksum_func_fetch_screen_scacle();

    short uniffi_global_env_ffi_checksum_func_fetch_screen_width();

    short uniffi_global_env_ffi_checksum_func_fetch_skin_id();

    short uniffi_global_env_ffi_checksum_func_fetch_socket_debug_cer_path();

    short uniffi_global_env_ffi_checksum_func_fetch_socket_debug_cer_path_v1();

    short uniffi_global_env_ffi_checksum_func_fetch_socket_online_cer_path();

    short uniffi_global_env_ffi_checksum_func_fetch_socket_online_cer_path_v1();

    short uniffi_global_env_ffi_checksum_func_fetch_spds();

    short uniffi_global_env_ffi_checksum_func_fetch_teenager_mode();

    short uniffi_global_env_ffi_checksum_func_fetch_tf();

    short uniffi_global_env_ffi_checksum_func_fetch_ticket();

    short uniffi_global_env_ffi_checksum_func_fetch_tx_device_id();

    short uniffi_global_env_ffi_checksum_func_fetch_ua();

    short uniffi_global_env_ffi_checksum_func_fetch_uid();

    short uniffi_global_env_ffi_checksum_func_fetch_version();

    /**
     * The store checksums mirror the fetch list one for one, so adding an accessor pair also means
     * adding two checksum declarations alongside the two functions.
     */
    short uniffi_global_env_ffi_checksum_func_store_accept_language();

    short uniffi_global_env_ffi_checksum_func_store_access_token();

    short uniffi_global_env_ffi_checksum_func_store_apkabi();

    short uniffi_global_env_ffi_checksum_func_store_app_id();

    short uniffi_global_env_ffi_checksum_func_store_app_key();

    short uniffi_global_env_ffi_checksum_func_store_app_short_version();

    short uniffi_global_env_ffi_checksum_func_store_app_version();

    short uniffi_global_env_ffi_checksum_func_store_bundle_id();

    short uniffi_global_env_ffi_checksum_func_store_centaur_base_url();

    short uniffi_global_env_ffi_checksum_func_store_channel_id();

    short uniffi_global_env_ffi_checksum_func_store_device_id();

    short uniffi_global_env_ffi_checksum_func_store_device_info();

    short uniffi_global_env_ffi_checksum_func_store_device_model();

    short uniffi_global_env_ffi_checksum_func_store_display_name();

    short uniffi_global_env_ffi_checksum_func_store_hwcb();

    short uniffi_global_env_ffi_checksum_func_store_idfa();

    short uniffi_global_env_ffi_checksum_func_store_imei();

    short uniffi_global_env_ffi_checksum_func_store_is_debug();

    short uniffi_global_env_ffi_checksum_func_store_is_product();

    short uniffi_global_env_ffi_checksum_func_store_lang();

    short uniffi_global_env_ffi_checksum_func_store_local_debug_trace();

    short uniffi_global_env_ffi_checksum_func_store_manufacturer();

    short uniffi_global_env_ffi_checksum_func_store_network_base_url();

    short uniffi_global_env_ffi_checksum_func_store_network_type();

    short uniffi_global_env_ffi_checksum_func_store_oald();

    short uniffi_global_env_ffi_checksum_func_store_os_version();

    short uniffi_global_env_ffi_checksum_func_store_patch_version();

    short uniffi_global_env_ffi_checksum_func_store_pf_api_version();

    short uniffi_global_env_ffi_checksum_func_store_pf_application_key();

    short uniffi_global_env_ffi_checksum_func_store_pf_token();

    short uniffi_global_env_ffi_checksum_func_store_real_name_state();

    short uniffi_global_env_ffi_checksum_func_store_region();

    short uniffi_global_env_ffi_checksum_func_store_sandbox_external_root_path();

    short uniffi_global_env_ffi_checksum_func_store_sandbox_inner_files_path();

    short uniffi_global_env_ffi_checksum_func_store_sandbox_inner_root_path();

    short uniffi_global_env_ffi_checksum_func_store_screen_height();

    short uniffi_global_env_ffi_checksum_func_store_screen_pixel_height();

    short uniffi_global_env_ffi_checksum_func_store_screen_pixel_width();

    short uniffi_global_env_ffi_checksum_func_store_screen_scacle();

    short uniffi_global_env_ffi_checksum_func_store_screen_width();

    short uniffi_global_env_ffi_checksum_func_store_skin_id();

    short uniffi_global_env_ffi_checksum_func_store_socket_debug_cer_path();

    short uniffi_global_env_ffi_checksum_func_store_socket_debug_cer_path_v1();

    short uniffi_global_env_ffi_checksum_func_store_socket_online_cer_path();

    short uniffi_global_env_ffi_checksum_func_store_socket_online_cer_path_v1();

    short uniffi_global_env_ffi_checksum_func_store_spds();

    short uniffi_global_env_ffi_checksum_func_store_teenager_mode();

    short uniffi_global_env_ffi_checksum_func_store_tf();

    short uniffi_global_env_ffi_checksum_func_store_ticket();

    short uniffi_global_env_ffi_checksum_func_store_tx_device_id();

    short uniffi_global_env_ffi_checksum_func_store_ua();

    short uniffi_global_env_ffi_checksum_func_store_uid();

    short uniffi_global_env_ffi_checksum_func_store_version();

    /**
     * Fetch functions take only the status struct and return the stored value. Text-like values
     * come back as a caller-owned RustBuffer that has to be decoded and then freed with
     * ffi_global_env_ffi_rustbuffer_free, or its native memory stays allocated.
     */
    @NonNull
    RustBuffer.ByValue uniffi_global_env_ffi_fn_func_fetch_accept_language(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_global_env_ffi_fn_func_fetch_access_token(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_global_env_ffi_fn_func_fetch_apkabi(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_global_env_ffi_fn_func_fetch_app_id(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_global_env_ffi_fn_func_fetch_app_key(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_global_env_ffi_fn_func_fetch_app_short_version(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_global_env_ffi_fn_func_fetch_app_version(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_global_env_ffi_fn_func_fetch_bundle_id(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_global_env_ffi_fn_func_fetch_centaur_base_url(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_global_env_ffi_fn_func_fetch_channel_id(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_global_env_ffi_fn_func_fetch_device_id(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_global_env_ffi_fn_func_fetch_device_info(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_global_env_ffi_fn_func_fetch_device_model(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_global_env_ffi_fn_func_fetch_display_name(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_global_env_ffi_fn_func_fetch_hwcb(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_global_env_ffi_fn_func_fetch_idfa(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_global_env_ffi_fn_func_fetch_imei(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * This value crosses as a single byte; for a flag under UniFFI's lowering 0 means false and 1
     * means true, so the byte is converted rather than cast.
     */
    byte uniffi_global_env_ffi_fn_func_fetch_is_debug(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    byte uniffi_global_env_ffi_fn_func_fetch_is_product(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_global_env_ffi_fn_func_fetch_lang(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_global_env_ffi_fn_func_fetch_local_debug_trace(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_global_env_ffi_fn_func_fetch_manufacturer(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_global_env_ffi_fn_func_fetch_network_base_url(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * network_type is returned directly as a 64-bit long, so unlike the buffer-returning fetches
     * there is nothing to free afterwards.
     */
    long uniffi_global_env_ffi_fn_func_fetch_network_type(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_global_env_ffi_fn_func_fetch_oald(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_global_env_ffi_fn_func_fetch_os_version(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_global_env_ffi_fn_func_fetch_patch_version(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_global_env_ffi_fn_func_fetch_pf_api_version(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_global_env_ffi_fn_func_fetch_pf_application_key(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_global_env_ffi_fn_func_fetch_pf_token(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * real_name_state is likewise returned directly as a long, with no buffer to release.
     */
    long uniffi_global_env_ffi_fn_func_fetch_real_name_state(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_global_env_ffi_fn_func_fetch_region(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_global_env_ffi_fn_func_fetch_sandbox_external_root_path(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_global_env_ffi_fn_func_fetch_sandbox_inner_files_path(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_global_env_ffi_fn_func_fetch_sandbox_inner_root_path(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Screen metrics cross as 64-bit doubles returned directly, so no buffer or free step is
     * involved on either fetch or store.
     */
    double uniffi_global_env_ffi_fn_func_fetch_screen_height(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    double uniffi_global_env_ffi_fn_func_fetch_screen_pixel_height(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    double uniffi_global_env_ffi_fn_func_fetch_screen_pixel_width(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Kept with the same spelling as its checksum and store counterpart, since all three are bound
     * by name.
     */
    double uniffi_global_env_ffi_fn_func_fetch_screen_scacle(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    double uniffi_global_env_ffi_fn_func_fetch_screen_width(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_global_env_ffi_fn_func_fetch_skin_id(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_global_env_ffi_fn_func_fetch_socket_debug_cer_path(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_global_env_ffi_fn_func_fetch_socket_debug_cer_path_v1(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_global_env_ffi_fn_func_fetch_socket_online_cer_path(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_global_env_ffi_fn_func_fetch_socket_online_cer_path_v1(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_global_env_ffi_fn_func_fetch_spds(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * teenager_mode is returned as a long, matching the long that its store counterpart accepts.
     */
    long uniffi_global_env_ffi_fn_func_fetch_teenager_mode(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    byte uniffi_global_env_ffi_fn_func_fetch_tf(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_global_env_ffi_fn_func_fetch_ticket(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_global_env_ffi_fn_func_fetch_tx_device_id(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_global_env_ffi_fn_func_fetch_ua(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_global_env_ffi_fn_func_fetch_uid(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    @NonNull
    RustBuffer.ByValue uniffi_global_env_ffi_fn_func_fetch_version(@NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Store functions hand native code a RustBuffer holding the encoded value. Under the
     * RustBuffer convention the callee takes ownership, so the caller neither frees nor reuses the
     * buffer after the call; any failure is reported through the status struct.
     */
    void uniffi_global_env_ffi_fn_func_store_accept_language(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_global_env_ffi_fn_func_store_access_token(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_global_env_ffi_fn_func_store_apkabi(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_global_env_ffi_fn_func_store_app_id(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_global_env_ffi_fn_func_store_app_key(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_global_env_ffi_fn_func_store_app_short_version(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_global_env_ffi_fn_func_store_app_version(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_global_env_ffi_fn_func_store_bundle_id(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_global_env_ffi_fn_func_store_centaur_base_url(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_global_env_ffi_fn_func_store_channel_id(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_global_env_ffi_fn_func_store_device_id(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_global_env_ffi_fn_func_store_device_info(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_global_env_ffi_fn_func_store_device_model(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_global_env_ffi_fn_func_store_display_name(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_global_env_ffi_fn_func_store_hwcb(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_global_env_ffi_fn_func_store_idfa(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_global_env_ffi_fn_func_store_imei(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Scalar stores pass the value itself instead of a buffer, so there is no ownership transfer
     * to track; the byte follows the same encoding its fetch counterpart returns.
     */
    void uniffi_global_env_ffi_fn_func_store_is_debug(byte value, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_global_env_ffi_fn_func_store_is_product(byte value, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_global_env_ffi_fn_func_store_lang(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_global_env_ffi_fn_func_store_local_debug_trace(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_global_env_ffi_fn_func_store_manufacturer(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_global_env_ffi_fn_func_store_network_base_url(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * network_type is stored as a long, matching the type that its fetch counterpart returns.
     */
    void uniffi_global_env_ffi_fn_func_store_network_type(long value, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_global_env_ffi_fn_func_store_oald(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_global_env_ffi_fn_func_store_os_version(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_global_env_ffi_fn_func_store_patch_version(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_global_env_ffi_fn_func_store_pf_api_version(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_global_env_ffi_fn_func_store_pf_application_key(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_global_env_ffi_fn_func_store_pf_token(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * real_name_state is stored as a plain long, so a value read from its fetch can be passed
     * straight back in.
     */
    void uniffi_global_env_ffi_fn_func_store_real_name_state(long value, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_global_env_ffi_fn_func_store_region(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_global_env_ffi_fn_func_store_sandbox_external_root_path(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_global_env_ffi_fn_func_store_sandbox_inner_files_path(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_global_env_ffi_fn_func_store_sandbox_inner_root_path(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Screen metrics are stored as doubles, the same width the fetch side returns, so a round trip
     * through store and fetch loses no precision at the boundary.
     */
    void uniffi_global_env_ffi_fn_func_store_screen_height(double value, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_global_env_ffi_fn_func_store_screen_pixel_height(double value, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_global_env_ffi_fn_func_store_screen_pixel_width(double value, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_global_env_ffi_fn_func_store_screen_scacle(double value, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_global_env_ffi_fn_func_store_screen_width(double value, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_global_env_ffi_fn_func_store_skin_id(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_global_env_ffi_fn_func_store_socket_debug_cer_path(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_global_env_ffi_fn_func_store_socket_debug_cer_path_v1(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_global_env_ffi_fn_func_store_socket_online_cer_path(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_global_env_ffi_fn_func_store_socket_online_cer_path_v1(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_global_env_ffi_fn_func_store_spds(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * teenager_mode is stored as a long, mirroring its fetch.
     */
    void uniffi_global_env_ffi_fn_func_store_teenager_mode(long value, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_global_env_ffi_fn_func_store_tf(byte value, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_global_env_ffi_fn_func_store_ticket(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_global_env_ffi_fn_func_store_tx_device_id(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_global_env_ffi_fn_func_store_ua(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    void uniffi_global_env_ffi_fn_func_store_uid(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * As with the other buffer-based stores, the buffer passed here is handed over to native code
     * and must not be freed again on the Java side.
     */
    void uniffi_global_env_ffi_fn_func_store_version(@NonNull RustBuffer.ByValue buffer, @NonNull UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Holds the one lazily created UniffiLib; the private constructor and the single static
     * instance make it reachable only through UniffiLib.Companion.
     */
    public static final class Companion {
        // Loads the native library on first use and verifies its contract version and checksums.
        private static final Lazy<UniffiLib> instanceDelegate = LazyKt.lazy(() -> {
            // findLibraryName resolves the base name into the name Native.load searches for;
            // Native.load then builds the proxy for this interface, and the cast only narrows the
            // static type.
            Library libraryLoad = Native.load(GlobalEnvFfiKt.findLibraryName("global_env_ffi"), UniffiLib.class);
            UniffiLib uniffiLib = (UniffiLib) libraryLoad;
            // The version check runs before the checksum check, and both run before the instance
            // is returned, so a caller only ever receives a library that passed them. If either
            // throws, the exception surfaces from getValue, and because kotlin.lazy does not cache
            // a failed initialization, the next access retries the whole load.
            GlobalEnvFfiKt.uniffiCheckContractApiVersion(uniffiLib);
            GlobalEnvFfiKt.uniffiCheckApiChecksums(uniffiLib);
            return uniffiLib;
        });
        /**
         * Created during class initialization; Companion carries no state beyond the static
         * delegate, so this instance only serves as the access point.
         */
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }

        @NonNull
        public final UniffiLib getINSTANCE$platform_megazord_release() {
            // LazyKt.lazy without an explicit mode initializes under a lock, so concurrent first
            // callers wait for one load to finish and every later call gets the same cached
            // UniffiLib.
            return instanceDelegate.getValue();
        }
    }
}
