/*
 * Declares the JNA binding to the native interface_information library, where each abstract method
 * is matched by name to an exported C symbol, and the nested Companion loads that library once, on
 * first demand, and hands out the one mapped instance. Synchronous functions take a
 * UniffiRustCallStatus that the native side fills in, and they pass structured data as serialized
 * RustBuffer values. Asynchronous functions return a long future handle instead. A caller polls
 * that handle with a continuation callback, calls the complete variant for its result type, and
 * then frees it. The contract-version and checksum functions let the loader compare the library
 * with these declarations before the instance is handed out.
 */
package com.zalvotec.feat.uniffi.information;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Extending JNA's Library marker lets Native.load build a proxy whose methods forward to native
 * symbols of exactly these names, so renaming a method here breaks the lookup for it at call time.
 * Parameter names play no part in the mapping; only the order and the Java types matter, and JNA
 * maps long, int, short and byte to 64-, 32-, 16- and 8-bit C integers.
 */
public interface UniffiLib extends Library {
    /**
     * Interface fields are implicitly public, static and final, so this is a constant holding the
     * Companion singleton. Reading it forces Companion's class initialisation but not the library
     * load, which waits until the getter is first called.
     */
    Companion Companion = UniffiLib.Companion.INSTANCE;
    /**
     * Holds the same singleton as the field above, so both names reach one Companion and one
     * lazily loaded library.
     */
    public static final Companion COMPANION = Companion.INSTANCE;

    /**
     * The cancel group has one function per result type, and the suffix must match the suffix the
     * future's result type uses everywhere else. Mixing the groups, for example cancelling an i32
     * future through the f64 entry, makes the native side treat the handle as the wrong kind of
     * future. Cancelling does not release the handle, so the matching free call is still required
     * afterwards.
     */
    void ffi_interface_information_rust_future_cancel_f32(long handle);
    void ffi_interface_information_rust_future_cancel_f64(long handle);
    void ffi_interface_information_rust_future_cancel_i16(long handle);
    void ffi_interface_information_rust_future_cancel_i32(long handle);
    void ffi_interface_information_rust_future_cancel_i64(long handle);
    void ffi_interface_information_rust_future_cancel_i8(long handle);
    void ffi_interface_information_rust_future_cancel_pointer(long handle);
    void ffi_interface_information_rust_future_cancel_rust_buffer(long handle);
    void ffi_interface_information_rust_future_cancel_u16(long handle);
    void ffi_interface_information_rust_future_cancel_u32(long handle);
    void ffi_interface_information_rust_future_cancel_u64(long handle);
    void ffi_interface_information_rust_future_cancel_u8(long handle);
    void ffi_interface_information_rust_future_cancel_void(long handle);
    /**
     * The complete group is called once the poll callback reports the future ready, and it yields
     * the final value. Any error or cancellation is written into status rather than signalled by
     * the return value, so that value has meaning only when status reports success.
     */
    float ffi_interface_information_rust_future_complete_f32(long handle, UniffiRustCallStatus status);
    double ffi_interface_information_rust_future_complete_f64(long handle, UniffiRustCallStatus status);
    /**
     * Native i16 and u16 results both arrive in a signed Java short. An unsigned u16 of 40000
     * therefore reads as -25536 (40000 minus 65536) until it is widened with Short.toUnsignedInt.
     */
    short ffi_interface_information_rust_future_complete_i16(long handle, UniffiRustCallStatus status);
    int ffi_interface_information_rust_future_complete_i32(long handle, UniffiRustCallStatus status);
    long ffi_interface_information_rust_future_complete_i64(long handle, UniffiRustCallStatus status);
    /**
     * Bytes follow the same rule: i8 and u8 both come back as a signed byte, so a u8 result of 200
     * reads as -56 unless it is masked with 0xFF.
     */
    byte ffi_interface_information_rust_future_complete_i8(long handle, UniffiRustCallStatus status);
    /**
     * The returned Pointer refers to native memory owned by the native side. JNA only wraps the
     * address, so its lifetime is governed by native calls rather than by the Java garbage
     * collector.
     */
    Pointer ffi_interface_information_rust_future_complete_pointer(long handle, UniffiRustCallStatus status);
    /**
     * The returned buffer holds a serialized value. Under the UniFFI convention the receiver owns
     * it and must release it with ffi_interface_information_rustbuffer_free after reading, or the
     * native allocation leaks.
     */
    RustBuffer.ByValue ffi_interface_information_rust_future_complete_rust_buffer(long handle, UniffiRustCallStatus status);
    short ffi_interface_information_rust_future_complete_u16(long handle, UniffiRustCallStatus status);
    /**
     * A u32 result comes back in a signed int, so 4000000000 reads as -294967296 (4000000000 minus
     * 4294967296). Use Integer.toUnsignedLong to recover the value.
     */
    int ffi_interface_information_rust_future_complete_u32(long handle, UniffiRustCallStatus status);
    /**
     * A u64 result uses all 64 bits of a signed long, so values of 2^63 or more read as negative.
     * Use Long.toUnsignedString or the other Long unsigned helpers to read them.
     */
    long ffi_interface_information_rust_future_complete_u64(long handle, UniffiRustCallStatus status);
    byte ffi_interface_information_rust_future_complete_u8(long handle, UniffiRustCallStatus status);
    /**
     * A void future produces no value, but it still has to be completed so that status can report
     * whether the native work succeeded or failed.
     */
    void ffi_interface_information_rust_future_complete_void(long handle, UniffiRustCallStatus status);
    /**
     * Free releases the native future behind the handle and must come last, after complete or
     * cancel. The same handle must not be passed to any poll, complete, cancel or free call
     * afterwards, and each handle is freed once.
     */
    void ffi_interface_information_rust_future_free_f32(long handle);
    void ffi_interface_information_rust_future_free_f64(long handle);
    void ffi_interface_information_rust_future_free_i16(long handle);
    void ffi_interface_information_rust_future_free_i32(long handle);
    void ffi_interface_information_rust_future_free_i64(long handle);
    void ffi_interface_information_rust_future_free_i8(long handle);
    void ffi_interface_information_rust_future_free_pointer(long handle);
    void ffi_interface_information_rust_future_free_rust_buffer(long handle);
    void ffi_interface_information_rust_future_free_u16(long handle);
    void ffi_interface_information_rust_future_free_u32(long handle);
    void ffi_interface_information_rust_future_free_u64(long handle);
    void ffi_interface_information_rust_future_free_u8(long handle);
    void ffi_interface_information_rust_future_free_void(long handle);
    /**
     * The poll group asks the future to make progress. When the future can advance, the native
     * side calls callback with the same data value, so data acts as a token that lets the callback
     * find the waiting Java continuation. JNA does not keep callback objects alive, so the
     * callback must stay strongly reachable until it has fired, otherwise native code may call
     * into a collected object.
     */
    void ffi_interface_information_rust_future_poll_f32(long handle, UniffiRustFutureContinuationCallback callback, long data);
    void ffi_interface_information_rust_future_poll_f64(long handle, UniffiRustFutureContinuationCallback callback, long data);
    void ffi_interface_information_rust_future_poll_i16(long handle, UniffiRustFutureContinuationCallback callback, long data);
    void ffi_interface_information_rust_future_poll_i32(long handle, UniffiRustFutureContinuationCallback callback, long data);
    void ffi_interface_information_rust_future_poll_i64(long handle, UniffiRustFutureContinuationCallback callback, long data);
    void ffi_interface_information_rust_future_poll_i8(long handle, UniffiRustFutureContinuationCallback callback, long data);
    void ffi_interface_information_rust_future_poll_pointer(long handle, UniffiRustFutureContinuationCallback callback, long data);
    void ffi_interface_information_rust_future_poll_rust_buffer(long handle, UniffiRustFutureContinuationCallback callback, long data);
    void ffi_interface_information_rust_future_poll_u16(long handle, UniffiRustFutureContinuationCallback callback, long data);
    void ffi_interface_information_rust_future_poll_u32(long handle, UniffiRustFutureContinuationCallback callback, long data);
    void ffi_interface_information_rust_future_poll_u64(long handle, UniffiRustFutureContinuationCallback callback, long data);
    void ffi_interface_information_rust_future_poll_u8(long handle, UniffiRustFutureContinuationCallback callback, long data);
    void ffi_interface_information_rust_future_poll_void(long handle, UniffiRustFutureContinuationCallback callback, long data);
    /**
     * Allocates a native-owned buffer with capacity for size bytes. Failures such as an allocation
     * error are written into status instead of being returned.
     */
    RustBuffer.ByValue ffi_interface_information_rustbuffer_alloc(long size, UniffiRustCallStatus status);
    /**
     * Takes ownership of buf and releases its native memory. The buffer's pointer must not be read
     * or passed to any other function after this returns.
     */
    void ffi_interface_information_rustbuffer_free(RustBuffer.ByValue buf, UniffiRustCallStatus status);
    /**
     * Copies the bytes described by the ForeignBytes struct into a new native-owned buffer, so the
     * Java-side memory may be reused once the call returns. The result must later be released with
     * rustbuffer_free.
     */
    RustBuffer.ByValue ffi_interface_information_rustbuffer_from_bytes(ForeignBytes.ByValue bytes, UniffiRustCallStatus status);
    /**
     * Grows buf so it can hold at least additional more bytes. The returned struct replaces the
     * one passed in, because its data pointer may have moved; only the returned buffer may be used
     * or freed afterwards.
     */
    RustBuffer.ByValue ffi_interface_information_rustbuffer_reserve(RustBuffer.ByValue buf, long additional, UniffiRustCallStatus status);
    /**
     * Takes no call status and returns a plain int that uniffiCheckContractApiVersion in Companion
     * reads before any generated function is used.
     */
    int ffi_interface_information_uniffi_contract_version();
    /**
     * Each checksum getter returns a 16-bit value for one exported function. Because it arrives in
     * a signed short, values above 32767 read as negative, and any comparison has to use the same
     * signed view.
     */
    short uniffi_interface_information_checksum_func_add_black_user_to_db();
    short uniffi_interface_information_checksum_func_add_friend_to_db();
    short uniffi_interface_information_checksum_func_async_add_black_user_to_db();
    short uniffi_interface_information_checksum_func_async_add_friend_list_to_db_with_uids();
    short uniffi_interface_information_checksum_func_async_add_friend_to_db();
    short uniffi_interface_information_checksum_func_async_check_upload_friend_remark();
    short uniffi_interface_information_checksum_func_async_delete_friend_list_with_uids();
    short uniffi_interface_information_checksum_func_async_delete_friend_with_uid();
    short uniffi_interface_information_checksum_func_async_delete_group();
    short uniffi_interface_information_checksum_func_async_delete_group_member_groupid_and_uid();
    short uniffi_interface_information_checksum_func_async_delete_group_members();
    short uniffi_interface_information_checksum_func_async_fetch_all_friend_uids();
    short uniffi_interface_information_checksum_func_async_fetch_all_local_group();
    short uniffi_interface_information_checksum_func_async_fetch_black_list();
    short uniffi_interface_information_checksum_func_async_fetch_friend_list();
    short uniffi_interface_information_checksum_func_async_fetch_friend_list_by_limit();
    short uniffi_interface_information_checksum_func_async_fetch_friend_list_with_remark();
    short uniffi_interface_information_checksum_func_async_fetch_friend_list_with_remark_uids();
    short uniffi_interface_information_checksum_func_async_fetch_friend_list_with_uids();
    short uniffi_interface_information_checksum_func_async_fetch_friend_with_uid();
    short uniffi_interface_information_checksum_func_async_fetch_group_member_list_with_groupid();
    short uniffi_interface_information_checksum_func_async_fetch_group_member_with_groupid_and_uid();
    short uniffi_interface_information_checksum_func_async_fetch_group_with_groupid();
    short uniffi_interface_information_checksum_func_async_fetch_lately_remove_friend_id_list();
    short uniffi_interface_information_checksum_func_async_fetch_local_black_list();
    short uniffi_interface_information_checksum_func_async_fetch_local_friend_list();
    short uniffi_interface_information_checksum_func_async_fetch_local_friend_with_uid();
    short uniffi_interface_information_checksum_func_async_fetch_members_with_groupid_and_limit();
    short uniffi_interface_information_checksum_func_async_fetch_members_with_groupid_and_role_and_limit();
    short uniffi_interface_information_checksum_func_async_force_fetch_basic_friend_list();
    short uniffi_interface_information_checksum_func_async_force_fetch_black_list();
    short uniffi_interface_information_checksum_func_async_force_fetch_friend_list();
    short uniffi_interface_information_checksum_func_async_fuzzy_search_friend_list();
    short uniffi_interface_information_checksum_func_async_get_friend_remark();
    short uniffi_interface_information_checksum_func_async_handle_lately_remove_friend_list();
    short uniffi_interface_information_checksum_func_async_handle_relation_list();
    short uniffi_interface_information_checksum_func_async_remove_black_user_from_db();
    short uniffi_interface_information_checksum_func_async_remove_friend_from_db();
    short uniffi_interface_information_checksum_func_async_sort_friend_by_pinyin();
    short uniffi_interface_information_checksum_func_async_sort_friend_list_by_pinyin();
    short uniffi_interface_information_checksum_func_async_sort_pinyin_header_list();
    short uniffi_interface_information_checksum_func_async_update_black_info_list();
    short uniffi_interface_information_checksum_func_async_update_friend_remark();
    short uniffi_interface_information_checksum_func_async_update_friend_simple_info_list();
    short uniffi_interface_information_checksum_func_async_update_group();
    short uniffi_interface_information_checksum_func_async_update_group_dissolve();
    short uniffi_interface_information_checksum_func_async_update_group_dissolve_list();
    short uniffi_interface_information_checksum_func_async_update_group_isingroup();
    short uniffi_interface_information_checksum_func_async_update_group_isingroup_list();
    short uniffi_interface_information_checksum_func_async_update_group_member();
    short uniffi_interface_information_checksum_func_async_update_group_member_list();
    short uniffi_interface_information_checksum_func_async_update_group_member_simple_info();
    short uniffi_interface_information_checksum_func_async_update_group_noise_strategy();
    short uniffi_interface_information_checksum_func_async_update_group_noise_strategy_list();
    short uniffi_interface_information_checksum_func_async_update_relation_info_list();
    short uniffi_interface_information_checksum_func_async_update_users_not_friend();
    short uniffi_interface_information_checksum_func_async_upsert_friend();
    short uniffi_interface_information_checksum_func_async_upsert_friend_disturb();
    short uniffi_interface_information_checksum_func_async_upsert_friend_disturb_list();
    short uniffi_interface_information_checksum_func_async_upsert_friend_list_to_black();
    short uniffi_interface_information_checksum_func_async_upsert_friend_relation_info();
    short uniffi_interface_information_checksum_func_async_upsert_friend_relation_info_list();
    short uniffi_interface_information_checksum_func_async_upsert_friend_remark();
    short uniffi_interface_information_checksum_func_async_upsert_friend_simple_info();
    short uniffi_interface_information_checksum_func_async_upsert_friend_simple_info_list();
    short uniffi_interface_information_checksum_func_async_upsert_friend_to_black();
    short uniffi_interface_information_checksum_func_async_upsert_group();
    short uniffi_interface_information_checksum_func_async_upsert_group_member();
    short uniffi_interface_information_checksum_func_async_upsert_group_member_list();
    /**
     * The emoji and image functions appear only in synchronous form, as does update_last_usetime,
     * so these names have no async counterparts in either the checksum list or the function list.
     */
    short uniffi_interface_information_checksum_func_delete_emoji_with_autoid();
    short uniffi_interface_information_checksum_func_delete_friend_list_with_uids();
    short uniffi_interface_information_checksum_func_delete_friend_with_uid();
    short uniffi_interface_information_checksum_func_delete_group();
    short uniffi_interface_information_checksum_func_delete_group_member_groupid_and_uid();
    short uniffi_interface_information_checksum_func_delete_group_members();
    short uniffi_interface_information_checksum_func_fetch_all_friend_uids();
    short uniffi_interface_information_checksum_func_fetch_all_local_group();
    short uniffi_interface_information_checksum_func_fetch_black_list();
    short uniffi_interface_information_checksum_func_fetch_friend_list_by_limit();
    short uniffi_interface_information_checksum_func_fetch_friend_list_with_remark();
    short uniffi_interface_information_checksum_func_fetch_friend_list_with_remark_uids();
    short uniffi_interface_information_checksum_func_fetch_friend_list_with_uids();
    short uniffi_interface_information_checksum_func_fetch_group_member_list_with_groupid();
    short uniffi_interface_information_checksum_func_fetch_group_member_with_groupid_and_uid();
    short uniffi_interface_information_checksum_func_fetch_group_with_groupid();
    short uniffi_interface_information_checksum_func_fetch_local_black_list();
    short uniffi_interface_information_checksum_func_fetch_local_friend_list();
    short uniffi_interface_information_checksum_func_fetch_local_friend_with_uid();
    short uniffi_interface_information_checksum_func_fetch_members_with_groupid_and_limit();
    short uniffi_interface_information_checksum_func_fetch_members_with_groupid_and_role_and_limit();
    short uniffi_interface_information_checksum_func_fuzzy_search_friend_list();
    short uniffi_interface_information_checksum_func_get_friend_remark();
    short uniffi_interface_information_checksum_func_insert_emoji();
    short uniffi_interface_information_checksum_func_remove_black_user_from_db();
    short uniffi_interface_information_checksum_func_remove_friend_from_db();
    short uniffi_interface_information_checksum_func_retrieve_all_emojis_order_date_desc();
    short uniffi_interface_information_checksum_func_retrieve_all_imgs_order_date_desc();
    short uniffi_interface_information_checksum_func_sort_pinyin_header_list();
    short uniffi_interface_information_checksum_func_update_black_info_list();
    short uniffi_interface_information_checksum_func_update_friend_remark();
    short uniffi_interface_information_checksum_func_update_friend_simple_info_list();
    short uniffi_interface_information_checksum_func_update_group();
    short uniffi_interface_information_checksum_func_update_group_dissolve();
    short uniffi_interface_information_checksum_func_update_group_dissolve_list();
    short uniffi_interface_information_checksum_func_update_group_isingroup();
    short uniffi_interface_information_checksum_func_update_group_isingroup_list();
    short uniffi_interface_information_checksum_func_update_group_member();
    short uniffi_interface_information_checksum_func_update_group_member_list();
    short uniffi_interface_information_checksum_func_update_group_member_simple_info();
    short uniffi_interface_information_checksum_func_update_group_noise_strategy();
    short uniffi_interface_information_checksum_func_update_group_noise_strategy_list();
    short uniffi_interface_information_checksum_func_update_last_usetime();
    short uniffi_interface_information_checksum_func_update_relation_info_list();
    short uniffi_interface_information_checksum_func_update_users_not_friend();
    short uniffi_interface_information_checksum_func_upsert_friend();
    short uniffi_interface_information_checksum_func_upsert_friend_disturb();
    short uniffi_interface_information_checksum_func_upsert_friend_disturb_list();
    short uniffi_interface_information_checksum_func_upsert_friend_list_to_black();
    short uniffi_interface_information_checksum_func_upsert_friend_relation_info();
    short uniffi_interface_information_checksum_func_upsert_friend_relation_info_list();
    short uniffi_interface_information_checksum_func_upsert_friend_remark();
    short uniffi_interface_information_checksum_func_upsert_friend_simple_info();
    short uniffi_interface_information_checksum_func_upsert_friend_simple_info_list();
    short uniffi_interface_information_checksum_func_upsert_friend_to_black();
    short uniffi_interface_information_checksum_func_upsert_group();
    short uniffi_interface_information_checksum_func_upsert_group_member();
    short uniffi_interface_information_checksum_func_upsert_group_member_list();
    /**
     * Synchronous functions run on the calling thread and block until the native side returns. The
     * long uid here crosses as a 64-bit integer, while the sibling add_friend_to_db below takes
     * its uid as a serialized buffer.
     */
    void uniffi_interface_information_fn_func_add_black_user_to_db(long uid, UniffiRustCallStatus status);
    /**
     * A RustBuffer.ByValue argument is copied onto the native stack as a struct. Under the UniFFI
     * convention the callee takes ownership of the buffer contents, so the caller must not free or
     * reuse the buffer after passing it.
     */
    void uniffi_interface_information_fn_func_add_friend_to_db(RustBuffer.ByValue uid, UniffiRustCallStatus status);
    /**
     * Async variants take no UniffiRustCallStatus; they return at once with a future handle.
     * Errors raised by the work itself appear only later, in the status passed to the matching
     * complete function.
     */
    long uniffi_interface_information_fn_func_async_add_black_user_to_db(long uid);
    long uniffi_interface_information_fn_func_async_add_friend_list_to_db_with_uids(RustBuffer.ByValue uids);
    long uniffi_interface_information_fn_func_async_add_friend_to_db(RustBuffer.ByValue uid);
    /**
     * Takes no arguments, so the handle it returns is the only link to the result. Which poll,
     * complete and free variants apply depends on the declared result type, which this signature
     * does not show.
     */
    long uniffi_interface_information_fn_func_async_check_upload_friend_remark();
    long uniffi_interface_information_fn_func_async_delete_friend_list_with_uids(RustBuffer.ByValue uid);
    long uniffi_interface_information_fn_func_async_delete_friend_with_uid(long uid);
    long uniffi_interface_information_fn_func_async_delete_group(long groupId);
    long uniffi_interface_information_fn_func_async_delete_group_member_groupid_and_uid(long groupId, long uid);
    long uniffi_interface_information_fn_func_async_delete_group_members(long groupId);
    long uniffi_interface_information_fn_func_async_fetch_all_friend_uids();
    long uniffi_interface_information_fn_func_async_fetch_all_local_group();
    long uniffi_interface_information_fn_func_async_fetch_black_list();
    long uniffi_interface_information_fn_func_async_fetch_friend_list();
    /**
     * offset and limit both cross as 32-bit integers. Paging with offset 20 and limit 10, for
     * example, asks the native side for the window that starts after the first 20 entries.
     */
    long uniffi_interface_information_fn_func_async_fetch_friend_list_by_limit(int offset, int limit);
    long uniffi_interface_information_fn_func_async_fetch_friend_list_with_remark();
    long uniffi_interface_information_fn_func_async_fetch_friend_list_with_remark_uids(RustBuffer.ByValue uids);
    long uniffi_interface_information_fn_func_async_fetch_friend_list_with_uids(RustBuffer.ByValue uids);
    long uniffi_interface_information_fn_func_async_fetch_friend_with_uid(long uid);
    long uniffi_interface_information_fn_func_async_fetch_group_member_list_with_groupid(long groupId);
    long uniffi_interface_information_fn_func_async_fetch_group_member_with_groupid_and_uid(long groupId, long uid);
    long uniffi_interface_information_fn_func_async_fetch_group_with_groupid(long groupId);
    long uniffi_interface_information_fn_func_async_fetch_lately_remove_friend_id_list();
    long uniffi_interface_information_fn_func_async_fetch_local_black_list();
    long uniffi_interface_information_fn_func_async_fetch_local_friend_list();
    long uniffi_interface_information_fn_func_async_fetch_local_friend_with_uid(long uid);
    long uniffi_interface_information_fn_func_async_fetch_members_with_groupid_and_limit(long groupId, int limit);
    /**
     * role and limit are each 32-bit integers passed by position after the 64-bit groupId. Because
     * JNA matches arguments by position, swapping role and limit at a call site still compiles but
     * asks for the wrong rows.
     */
    long uniffi_interface_information_fn_func_async_fetch_members_with_groupid_and_role_and_limit(long groupId, int role, int limit);
    long uniffi_interface_information_fn_func_async_force_fetch_basic_friend_list(RustBuffer.ByValue idList);
    long uniffi_interface_information_fn_func_async_force_fetch_black_list();
    long uniffi_interface_information_fn_func_async_force_fetch_friend_list();
    /**
     * contact travels as a serialized buffer and loginId as a 64-bit integer. Like every buffer
     * argument, contact is handed over to the native side by this call.
     */
    long uniffi_interface_information_fn_func_async_fuzzy_search_friend_list(RustBuffer.ByValue contact, long loginId);
    long uniffi_interface_information_fn_func_async_get_friend_remark(long uid);
    long uniffi_interface_information_fn_func_async_handle_lately_remove_friend_list();
    long uniffi_interface_information_fn_func_async_handle_relation_list(RustBuffer.ByValue uid);
    long uniffi_interface_information_fn_func_async_remove_black_user_from_db(long uid);
    long uniffi_interface_information_fn_func_async_remove_friend_from_db(long uid);
    long uniffi_interface_information_fn_func_async_sort_friend_by_pinyin(RustBuffer.ByValue name);
    long uniffi_interface_information_fn_func_async_sort_friend_list_by_pinyin(RustBuffer.ByValue list);
    long uniffi_interface_information_fn_func_async_sort_pinyin_header_list(RustBuffer.ByValue list);
    long uniffi_interface_information_fn_func_async_update_black_info_list(RustBuffer.ByValue usrList);
    long uniffi_interface_information_fn_func_async_update_friend_remark(long uid, RustBuffer.ByValue remark);
    long uniffi_interface_information_fn_func_async_update_friend_simple_info_list(RustBuffer.ByValue simpleInfoUids);
    long uniffi_interface_information_fn_func_async_update_group(RustBuffer.ByValue group);
    /**
     * dissolve is a 32-bit int flag for a single group. The list form below carries both its ids
     * and its flags as serialized buffers.
     */
    long uniffi_interface_information_fn_func_async_update_group_dissolve(long groupId, int dissolve);
    /**
     * Takes two separate buffers, and both are handed over by the call, so neither may be freed or
     * reused by the caller afterwards.
     */
    long uniffi_interface_information_fn_func_async_update_group_dissolve_list(RustBuffer.ByValue groupIdList, RustBuffer.ByValue dissolve);
    long uniffi_interface_information_fn_func_async_update_group_isingroup(long groupId, int isingroup);
    long uniffi_interface_information_fn_func_async_update_group_isingroup_list(RustBuffer.ByValue groupIdList, RustBuffer.ByValue isingroup);
    long uniffi_interface_information_fn_func_async_update_group_member(RustBuffer.ByValue member);
    long uniffi_interface_information_fn_func_async_update_group_member_list(RustBuffer.ByValue memberList);
    long uniffi_interface_information_fn_func_async_update_group_member_simple_info(RustBuffer.ByValue userList);
    long uniffi_interface_information_fn_func_async_update_group_noise_strategy(long groupId, int noisestrategy);
    long uniffi_interface_information_fn_func_async_update_group_noise_strategy_list(RustBuffer.ByValue groupIdList, RustBuffer.ByValue noisestrategy);
    long uniffi_interface_information_fn_func_async_update_relation_info_list(RustBuffer.ByValue userList);
    long uniffi_interface_information_fn_func_async_update_users_not_friend(long uid);
    long uniffi_interface_information_fn_func_async_upsert_friend(RustBuffer.ByValue friend);
    long uniffi_interface_information_fn_func_async_upsert_friend_disturb(long uid, int disturb);
    /**
     * The user argument named status here is a serialized buffer, not a UniffiRustCallStatus.
     * Because it is an async variant, no call-status parameter appears at all.
     */
    long uniffi_interface_information_fn_func_async_upsert_friend_disturb_list(RustBuffer.ByValue uids, RustBuffer.ByValue status);
    long uniffi_interface_information_fn_func_async_upsert_friend_list_to_black(RustBuffer.ByValue idList);
    long uniffi_interface_information_fn_func_async_upsert_friend_relation_info(RustBuffer.ByValue relationInfo);
    long uniffi_interface_information_fn_func_async_upsert_friend_relation_info_list(RustBuffer.ByValue idList);
    long uniffi_interface_information_fn_func_async_upsert_friend_remark(long uid, RustBuffer.ByValue remark);
    long uniffi_interface_information_fn_func_async_upsert_friend_simple_info(RustBuffer.ByValue friend);
    long uniffi_interface_information_fn_func_async_upsert_friend_simple_info_list(RustBuffer.ByValue idList);
    long uniffi_interface_information_fn_func_async_upsert_friend_to_black(RustBuffer.ByValue uid);
    long uniffi_interface_information_fn_func_async_upsert_group(RustBuffer.ByValue groupList);
    long uniffi_interface_information_fn_func_async_upsert_group_member(RustBuffer.ByValue memberList);
    long uniffi_interface_information_fn_func_async_upsert_group_member_list(RustBuffer.ByValue memberList);
    /**
     * idx is a 32-bit int. Any failure, including one the native side raises for an unknown index,
     * is reported through status.
     */
    void uniffi_interface_information_fn_func_delete_emoji_with_autoid(int idx, UniffiRustCallStatus status);
    void uniffi_interface_information_fn_func_delete_friend_list_with_uids(RustBuffer.ByValue friends, UniffiRustCallStatus status);
    void uniffi_interface_information_fn_func_delete_friend_with_uid(long uid, UniffiRustCallStatus status);
    void uniffi_interface_information_fn_func_delete_group(long groupId, UniffiRustCallStatus status);
    void uniffi_interface_information_fn_func_delete_group_member_groupid_and_uid(long groupId, long uid, UniffiRustCallStatus status);
    void uniffi_interface_information_fn_func_delete_group_members(long groupId, UniffiRustCallStatus status);
    /**
     * Synchronous fetches return their rows as one serialized buffer. The contents are meaningful
     * only when status reports success, and the caller owns the buffer and must free it after
     * decoding.
     */
    RustBuffer.ByValue uniffi_interface_information_fn_func_fetch_all_friend_uids(UniffiRustCallStatus status);
    RustBuffer.ByValue uniffi_interface_information_fn_func_fetch_all_local_group(UniffiRustCallStatus status);
    RustBuffer.ByValue uniffi_interface_information_fn_func_fetch_black_list(UniffiRustCallStatus status);
    /**
     * This is the blocking twin of the async paged fetch, with the same offset and limit meaning,
     * and it returns an owned buffer and fills status instead of returning a handle.
     */
    RustBuffer.ByValue uniffi_interface_information_fn_func_fetch_friend_list_by_limit(int offset, int limit, UniffiRustCallStatus status);
    RustBuffer.ByValue uniffi_interface_information_fn_func_fetch_friend_list_with_remark(UniffiRustCallStatus status);
    RustBuffer.ByValue uniffi_interface_information_fn_func_fetch_friend_list_with_remark_uids(RustBuffer.ByValue uids, UniffiRustCallStatus status);
    RustBuffer.ByValue uniffi_interface_information_fn_func_fetch_friend_list_with_uids(RustBuffer.ByValue uid, UniffiRustCallStatus status);
    RustBuffer.ByValue uniffi_interface_information_fn_func_fetch_group_member_list_with_groupid(long groupId, UniffiRustCallStatus status);
    RustBuffer.ByValue uniffi_interface_information_fn_func_fetch_group_member_with_groupid_and_uid(long groupId, long uid, UniffiRustCallStatus status);
    RustBuffer.ByValue uniffi_interface_information_fn_func_fetch_group_with_groupid(long groupId, UniffiRustCallStatus status);
    RustBuffer.ByValue uniffi_interface_information_fn_func_fetch_local_black_list(UniffiRustCallStatus status);
    RustBuffer.ByValue uniffi_interface_information_fn_func_fetch_local_friend_list(UniffiRustCallStatus status);
    RustBuffer.ByValue uniffi_interface_information_fn_func_fetch_local_friend_with_uid(long uid, UniffiRustCallStatus status);
    RustBuffer.ByValue uniffi_interface_information_fn_func_fetch_members_with_groupid_and_limit(long groupId, int limit, UniffiRustCallStatus status);
    RustBuffer.ByValue uniffi_interface_information_fn_func_fetch_members_with_groupid_and_role_and_limit(long groupId, int role, int limit, UniffiRustCallStatus status);
    /**
     * Blocks until the search finishes. contact is consumed by the call, and the result buffer is
     * handed to the caller, who must free it.
     */
    RustBuffer.ByValue uniffi_interface_information_fn_func_fuzzy_search_friend_list(RustBuffer.ByValue contact, long loginId, UniffiRustCallStatus status);
    RustBuffer.ByValue uniffi_interface_information_fn_func_get_friend_remark(long uid, UniffiRustCallStatus status);
    /**
     * imgurl is sent as a serialized buffer and handed over to the native side, and success or
     * failure is reported only through status.
     */
    void uniffi_interface_information_fn_func_insert_emoji(RustBuffer.ByValue imgurl, UniffiRustCallStatus status);
    void uniffi_interface_information_fn_func_remove_black_user_from_db(long uid, UniffiRustCallStatus status);
    void uniffi_interface_information_fn_func_remove_friend_from_db(long uid, UniffiRustCallStatus status);
    RustBuffer.ByValue uniffi_interface_information_fn_func_retrieve_all_emojis_order_date_desc(UniffiRustCallStatus status);
    RustBuffer.ByValue uniffi_interface_information_fn_func_retrieve_all_imgs_order_date_desc(UniffiRustCallStatus status);
    /**
     * Takes ownership of list and returns a new buffer rather than changing the argument, so the
     * caller frees only the returned buffer.
     */
    RustBuffer.ByValue uniffi_interface_information_fn_func_sort_pinyin_header_list(RustBuffer.ByValue list, UniffiRustCallStatus status);
    void uniffi_interface_information_fn_func_update_black_info_list(RustBuffer.ByValue usrList, UniffiRustCallStatus status);
    void uniffi_interface_information_fn_func_update_friend_remark(long uid, RustBuffer.ByValue remark, UniffiRustCallStatus status);
    void uniffi_interface_information_fn_func_update_friend_simple_info_list(RustBuffer.ByValue simpleInfoUids, UniffiRustCallStatus status);
    void uniffi_interface_information_fn_func_update_group(RustBuffer.ByValue group, UniffiRustCallStatus status);
    void uniffi_interface_information_fn_func_update_group_dissolve(long groupId, int dissolve, UniffiRustCallStatus status);
    void uniffi_interface_information_fn_func_update_group_dissolve_list(RustBuffer.ByValue groupIdList, RustBuffer.ByValue dissolve, UniffiRustCallStatus status);
    void uniffi_interface_information_fn_func_update_group_isingroup(long groupId, int isingroup, UniffiRustCallStatus status);
    void uniffi_interface_information_fn_func_update_group_isingroup_list(RustBuffer.ByValue groupIdList, RustBuffer.ByValue isingroup, UniffiRustCallStatus status);
    void uniffi_interface_information_fn_func_update_group_member(RustBuffer.ByValue member, UniffiRustCallStatus status);
    void uniffi_interface_information_fn_func_update_group_member_list(RustBuffer.ByValue memberList, UniffiRustCallStatus status);
    void uniffi_interface_information_fn_func_update_group_member_simple_info(RustBuffer.ByValue userList, UniffiRustCallStatus status);
    void uniffi_interface_information_fn_func_update_group_noise_strategy(long groupId, int noisestrategy, UniffiRustCallStatus status);
    void uniffi_interface_information_fn_func_update_group_noise_strategy_list(RustBuffer.ByValue groupIdList, RustBuffer.ByValue noisestrategy, UniffiRustCallStatus status);
    /**
     * Has no async form and returns nothing, so status is the only way to learn whether the update
     * of the buffered uids succeeded.
     */
    void uniffi_interface_information_fn_func_update_last_usetime(RustBuffer.ByValue uids, UniffiRustCallStatus status);
    void uniffi_interface_information_fn_func_update_relation_info_list(RustBuffer.ByValue userList, UniffiRustCallStatus status);
    void uniffi_interface_information_fn_func_update_users_not_friend(long uid, UniffiRustCallStatus status);
    void uniffi_interface_information_fn_func_upsert_friend(RustBuffer.ByValue friend, UniffiRustCallStatus status);
    void uniffi_interface_information_fn_func_upsert_friend_disturb(long uid, int disturb, UniffiRustCallStatus status);
    /**
     * Because the user argument is already named status, the call-status parameter is named
     * status_. Only position matters to JNA, so the call-status object must stay last.
     */
    void uniffi_interface_information_fn_func_upsert_friend_disturb_list(RustBuffer.ByValue uids, RustBuffer.ByValue status, UniffiRustCallStatus status_);
    void uniffi_interface_information_fn_func_upsert_friend_list_to_black(RustBuffer.ByValue idList, UniffiRustCallStatus status);
    void uniffi_interface_information_fn_func_upsert_friend_relation_info(RustBuffer.ByValue relationInfo, UniffiRustCallStatus status);
    void uniffi_interface_information_fn_func_upsert_friend_relation_info_list(RustBuffer.ByValue idList, UniffiRustCallStatus status);
    void uniffi_interface_information_fn_func_upsert_friend_remark(long uid, RustBuffer.ByValue remark, UniffiRustCallStatus status);
    void uniffi_interface_information_fn_func_upsert_friend_simple_info(RustBuffer.ByValue friend, UniffiRustCallStatus status);
    void uniffi_interface_information_fn_func_upsert_friend_simple_info_list(RustBuffer.ByValue idList, UniffiRustCallStatus status);
    void uniffi_interface_information_fn_func_upsert_friend_to_black(RustBuffer.ByValue friend, UniffiRustCallStatus status);
    void uniffi_interface_information_fn_func_upsert_group(RustBuffer.ByValue groupList, UniffiRustCallStatus status);
    void uniffi_interface_information_fn_func_upsert_group_member(RustBuffer.ByValue memberList, UniffiRustCallStatus status);
    /**
     * This is the last generated function. Declarations added here are resolved by name only when
     * first invoked, so a symbol the library lacks causes an error at that call rather than at
     * load time.
     */
    void uniffi_interface_information_fn_func_upsert_group_member_list(RustBuffer.ByValue memberList, UniffiRustCallStatus status);

    /**
     * This nested class is implicitly static inside an interface. It holds the lazy loader, so the
     * native library is loaded only when the getter is first called, not when the interface is
     * first referenced.
     */
    public final class Companion {
        /**
         * Created during class initialisation, before instanceDelegate, and it is the value both
         * interface constants point to.
         */
        static final Companion INSTANCE = new Companion();

        // Loads the native library on first use and verifies its contract version and checksums.
        private static final Lazy<UniffiLib> instanceDelegate = LazyKt.lazy(() -> {
            // Native.load maps the library found under the name returned by findLibraryName onto
            // this interface. If no such library can be located, JNA throws an
            // UnsatisfiedLinkError, which propagates out of the lazy getter.
            UniffiLib lib = Native.load(InterfaceInformationKt.findLibraryName("interface_information"), UniffiLib.class);
            // The version check runs before the checksums, so a library built against a different
            // contract is stopped before any checksum function is called on it.
            InterfaceInformationKt.uniffiCheckContractApiVersion(lib);
            // This runs only after the version check passes. Because it sits inside the
            // initializer, the library is returned to callers only once the checks here have
            // returned normally.
            InterfaceInformationKt.uniffiCheckApiChecksums(lib);
            // Kotlin's default lazy is synchronized, so concurrent first callers run this
            // initializer once and all get the same proxy. If the initializer throws, nothing is
            // stored and a later call runs the loader again.
            return lib;
        });

        /**
         * The private constructor leaves INSTANCE as the only Companion that can exist.
         */
        private Companion() {
        }

        /**
         * This is the sole entry point to the native functions. The first call blocks while the
         * library is loaded and checked; later calls return the cached proxy.
         */
        public final UniffiLib getINSTANCE$platform_megazord_release() {
            // getValue either returns the stored proxy or runs the initializer above, so any load
            // or check failure is thrown from here to the caller.
            return instanceDelegate.getValue();
        }
    }
}
