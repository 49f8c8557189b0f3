/*
 * Binds a native im library through JNA and wraps its calls for Kotlin callers. findLibraryName
 * picks the library to load, and the two check functions make sure the loaded library's contract
 * version and per-function checksums match the values built into these bindings. Synchronous calls
 * pass a fresh UniffiRustCallStatus to the native function and then turn any non-success code into
 * a thrown exception. Asynchronous calls get a native future handle, poll it from a suspended
 * coroutine until it reports ready, complete it to read the result and status, and free it in a
 * finally block. Two helpers, uniffiTraitInterfaceCall and its typed-error form, run Kotlin code
 * against a status object and record exceptions in it instead of throwing. InterfaceImFfi exposes
 * the im operations, lowering arguments with the FfiConverter objects and lifting results back.
 */
package com.zalvotec.feat.uniffi.im

import com.sun.jna.Library
import com.sun.jna.Native
import kotlinx.coroutines.CancellableContinuation

/**
 * Status codes kept in UniffiRustCallStatus.code. The helpers below write 1 together with a
 * lowered typed error, and 2 together with the exception's text. uniffiCheckCallStatus reads back
 * a status that the native side filled.
 */
const val UNIFFI_CALL_SUCCESS: Byte = 0
const val UNIFFI_CALL_ERROR: Byte = 1
const val UNIFFI_CALL_UNEXPECTED_ERROR: Byte = 2

/**
 * Holds each suspended coroutine of uniffiRustCallAsync while a native poll is pending. The Long
 * returned by insert is the value handed to native code as callback data, so the continuation
 * callback can find the continuation that belongs to a poll. This is one top-level instance shared
 * by every async call in the process.
 */
val uniffiContinuationHandleMap: UniffiHandleMap<CancellableContinuation<kotlin.Byte>> = UniffiHandleMap()

/**
 * Byte values that a suspended poll resumes with. Only READY ends the polling loop in
 * uniffiRustCallAsync; MAYBE_READY, or any other value, makes it poll again.
 */
const val UNIFFI_RUST_FUTURE_POLL_READY: Byte = 0
const val UNIFFI_RUST_FUTURE_POLL_MAYBE_READY: Byte = 1

/**
 * Int-typed result codes with the same 0, 1 and 2 meaning as the Byte call status codes above.
 */
const val UNIFFI_CALLBACK_SUCCESS: Int = 0
const val UNIFFI_CALLBACK_ERROR: Int = 1
const val UNIFFI_CALLBACK_UNEXPECTED_ERROR: Int = 2

const val IDX_CALLBACK_FREE: Int = 0

@Synchronized
internal fun findLibraryName(componentName: String): String {
    val libOverride = System.getProperty("uniffi.component.$componentName.libraryOverride")
    if (libOverride != null) {
        return libOverride
    }
    // This fallback is the same whatever componentName is, so without overrides every component
    // resolves to one shared native library.
    return "megazord"
}

/**
 * Resolves the library name for the component and binds it to the JNA interface Lib. The reified
 * Lib supplies the Class object that Native.load needs to build the proxy. Native.load throws if
 * the library cannot be found or linked.
 */
private inline fun <reified Lib : Library> loadIndirect(
    componentName: String
): Lib {
    return Native.load<Lib>(findLibraryName(componentName = componentName), Lib::class.java)
}

/**
 * Rejects a library built against a different bindings contract. The number reported by the native
 * contract-version function must equal the value compiled in here, or a RuntimeException stops any
 * further use. It only reads a value and needs no earlier native call.
 */
internal fun uniffiCheckContractApiVersion(lib: UniffiLib) {
    val scaffoldingContractVersion = lib.ffi_interface_im_uniffi_contract_version()
    // Any difference fails the check, whether the native number is higher or lower, so this
    // constant and the native scaffolding must change together.
    val bindingsContractVersion = 26
    if (bindingsContractVersion != scaffoldingContractVersion) {
        throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
}

/**
 * Compares the checksum each exported function and callback method reports with the value these
 * bindings were built against, so a library whose signatures changed is rejected before any real
 * call. The checks run in a fixed order and the first mismatch throws. The message does not say
 * which function differed. Every expected value is a Short, and those written as (-n).toShort()
 * are just negative Short constants.
 */
internal fun uniffiCheckApiChecksums(lib: UniffiLib) {
    // Each check calls a native function that takes no arguments and compares its Short result by
    // value.
    if (lib.uniffi_interface_im_checksum_func_config_db() != 5559.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_create_session() != 429.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_delete_all_records() != 25666.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_delete_all_sessions() != (-26325).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_fetch_group_recent_msg_list() != (-22135).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_fetch_history_by_text() != 552.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_fetch_latest_condition_records() != 32414.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_fetch_latest_condition_records_sync() != 9288.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_fetch_latest_records() != (-29129).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_fetch_latest_records_sync() != 16777.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_fetch_record_with_sid() != 29489.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_fetch_record_with_sid_sync() != (-29255).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_get_lately_unread_sessions() != 24943.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_get_lately_unread_sessions_sync() != (-29312).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_get_msg_by_scene_id() != 27041.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_get_personal_sessions_by_db() != (-5319).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_get_personal_sessions_by_db_sync() != 24396.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_get_roam_state() != (-30919).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_get_session_by_db() != 16359.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_get_session_by_db_sync() != 3566.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_get_sessions_by_db() != 29501.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_get_sessions_by_db_sync() != (-18349).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_get_sessions_filter() != (-9936).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_get_sessions_filter_sync() != (-5414).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_get_unread_count() != 5898.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_get_unread_count_filter() != (-18141).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_handle_history_msgs() != (-16104).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_handle_pull_msgs() != 27140.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_handle_roam_msgs() != 13768.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_hide_session() != (-16404).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_im_delete_record() != (-17630).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_init_config() != (-16499).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_load_messages_after_time() != (-11891).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_load_messages_range_sid() != (-20087).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_load_messages_range_sid_sync() != 27803.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_logout_roam() != (-21994).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_pf_destroy() != (-19023).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_post_recall() != (-23574).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_publish_msg_json() != (-3278).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_register_command_call() != 29139.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_register_connect_state_call() != (-21955).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_register_group_call() != 21308.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_register_group_member_call() != 27002.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_register_msg_call() != (-31460).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_register_msg_state_call() != 20404.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_register_msgs_call() != (-20274).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_register_notify_msg_call() != 18825.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_register_other_msg_call() != (-12140).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_register_rn_state_call() != 26333.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_register_roam_call() != (-28263).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_register_session_call() != 18239.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_register_user_call() != (-31919).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_register_vibrate_call() != (-3399).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_remove_session() != (-414).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_resend() != 31355.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_save_db_msg() != (-15058).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_save_db_msg_with_sid() != 25784.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_save_msg_list_persion() != 12419.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_send_actives_cmd() != 29238.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_send_actives_cmd_sync() != 25188.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_send_command() != 7324.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_send_command_biz() != (-30741).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_send_command_by_ack() != 4920.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_send_msg() != (-26161).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_send_msg_with_sid() != 10817.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_set_roam_enable() != (-23290).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_start_roam() != 23347.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_sync_update_session_valid_type() != 22566.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_unregister_roam_call() != (-10088).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_update2v2_little_game_state() != 8326.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_update_avatar_btn_state() != 12611.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_update_avatar_played() != (-23392).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_update_create_team_list_template() != (-22777).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_update_dice_play_state() != (-27921).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_update_feed_btn_state() != 7376.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_update_feedinteractive_star() != (-6619).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_update_guess_play_state() != 1931.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_update_im_record_state() != (-10501).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_update_intimacy_invite() != 1851.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_update_little_game_state() != (-18344).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_update_message_gift() != (-21359).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_update_mora_play_state() != (-21163).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_update_new_invite_game_state() != (-1911).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_update_new_universal_template_click() != (-16821).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_update_picture() != 2681.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_update_platform_invite_click() != (-8809).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_update_red_packet_state() != (-27949).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_update_session() != 25814.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_update_session_list() != 3160.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_update_unify_msg_state() != 14808.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_update_unify_msg_v2_state() != (-12305).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_func_update_voice_read() != (-13177).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // From here the checks cover methods of the interfaces that are passed to native code through
    // the register functions, not functions that Kotlin calls directly.
    if (lib.uniffi_interface_im_checksum_method_commandcall_receive_command() != 25899.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_method_connectstatecall_connect_state_call() != (-23827).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_method_groupcall_get_group() != (-7658).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_method_groupmembernamecall_get_group_member_name() != (-1385).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_method_msgcall_receive_msg() != 20788.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_method_msgstatecall_msg_state_call() != 22728.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_method_msgscall_receive_msg_list() != (-20049).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_method_notifymsgcall_receive_notify_msg() != 3842.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_method_othermsgcall_receive_othor_msg() != 8976.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_method_rnstatecall_get_rn_state() != 14152.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_method_roamstatecall_on_roam_state_changed() != (-8352).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_method_sessioncall_session_call() != 13059.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_method_usercall_get_user() != (-32732).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_im_checksum_method_vibratecall_vibrate_call() != (-14499).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
}

/**
 * Drives a native future to completion from a coroutine. On each pass it suspends and gives
 * pollFunc three things: the future, the shared continuation callback and a handle for the current
 * continuation. It resumes with the Byte that the callback delivers, and loops until that Byte is
 * READY. completeFunc then reads the raw result while filling a status; uniffiRustCallWithError
 * turns a failed status into an exception through errorHandler, and liftFunc converts the raw
 * value. The finally block frees the future on every exit, so rustFuture must not be used
 * afterwards.
 */
suspend fun <T, F, E: kotlin.Exception> uniffiRustCallAsync(
    rustFuture: kotlin.Long,
    pollFunc: (kotlin.Long, UniffiRustFutureContinuationCallback, kotlin.Long) -> kotlin.Unit,
    completeFunc: (kotlin.Long, UniffiRustCallStatus) -> F,
    freeFunc: (kotlin.Long) -> kotlin.Unit,
    liftFunc: (F) -> T,
    errorHandler: UniffiRustCallStatusErrorHandler<E>
): T {
    try {
        // A do-while, so at least one poll happens even when the future is already complete.
        do {
            // suspendCancellableCoroutine supplies the continuation that the callback later
            // resumes. Inserting it into uniffiContinuationHandleMap turns it into a Long that can
            // cross the native boundary. If the coroutine is cancelled while suspended, the
            // exception leaves the loop and the finally block still frees the future.
            val pollResult = kotlinx.coroutines.suspendCancellableCoroutine<kotlin.Byte> { continuation ->
                pollFunc(
                    rustFuture, uniffiRustFutureContinuationCallbackImpl.INSTANCE, uniffiContinuationHandleMap.insert(continuation)
                )
            }
        } while (pollResult != UNIFFI_RUST_FUTURE_POLL_READY);

        // Completion comes only after a READY poll. completeFunc gets a fresh status, and that
        // status is checked before liftFunc runs, so liftFunc never sees the result of a failed
        // call.
        return liftFunc(
            uniffiRustCallWithError(errorHandler, { status -> completeFunc(rustFuture, status) })
        )
    } finally {
        // Freeing exactly once here is why asyncVoid and asyncBuffer never free the handle
        // themselves.
        freeFunc(rustFuture)
    }
}

/**
 * Runs Kotlin code on behalf of a caller that passes a status object. The result of makeCall goes
 * to writeReturn. Any Exception from either is caught and recorded as
 * UNIFFI_CALL_UNEXPECTED_ERROR, so it is not thrown out of this function. On success this function
 * leaves callStatus untouched. Throwables that are not Exceptions, such as Errors, are not caught.
 */
fun <T> uniffiTraitInterfaceCall(
    callStatus: UniffiRustCallStatus,
    makeCall: () -> T,
    writeReturn: (T) -> kotlin.Unit
) {
    try {
        // writeReturn is inside the try as well, so a failure while writing the result is reported
        // the same way as a failure in makeCall.
        writeReturn(makeCall())
    } catch(e: kotlin.Exception) {
        callStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR
        // toString() gives the class name followed by the message. For example,
        // IllegalStateException("closed") becomes "java.lang.IllegalStateException: closed", and
        // that text is what goes into error_buf.
        callStatus.error_buf = FfiConverterString.INSTANCE.lower(e.toString())
    }
}

/**
 * Like uniffiTraitInterfaceCall, except that an exception of the declared type E is reported as
 * UNIFFI_CALL_ERROR with the buffer from lowerError, so the caller gets a typed error rather than
 * text. Every other Exception becomes UNIFFI_CALL_UNEXPECTED_ERROR with its text. The function is
 * inline with a reified E so that the runtime is-check tests against the real type.
 */
inline fun <T, reified E: Throwable> uniffiTraitInterfaceCallWithError(
    callStatus: UniffiRustCallStatus,
    makeCall: () -> T,
    writeReturn: (T) -> kotlin.Unit,
    lowerError: (E) -> RustBuffer.ByValue
) {
    try {
        writeReturn(makeCall())
    } catch(e: kotlin.Exception) {
        // Example: with E = ScimException, a thrown ScimException takes this branch with code 1,
        // while an IllegalArgumentException falls to the else branch with code 2.
        if (e is E) {
            callStatus.code = UNIFFI_CALL_ERROR
            callStatus.error_buf = lowerError(e)
        } else {
            callStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR
            callStatus.error_buf = FfiConverterString.INSTANCE.lower(e.toString())
        }
    }
}

/**
 * Used for native functions that declare no error type. It passes
 * UniffiNullRustCallStatusErrorHandler to the shared path, and panics and unknown codes still
 * throw InternalException.
 */
internal fun<T> uniffiRustCall(callback: (UniffiRustCallStatus) -> T): T {
    return uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler.INSTANCE, callback)
}
/**
 * Creates a new status for every call, so no state carries over between calls. The callback runs
 * the native function, which fills the status during the call, and the status is checked only
 * after the callback returns. The value is returned only on success; otherwise the check throws
 * and returnValue is dropped.
 */
private fun<T, E: Exception> uniffiRustCallWithError(errorHandler: UniffiRustCallStatusErrorHandler<E>, callback: (UniffiRustCallStatus) -> T): T {
    val status = UniffiRustCallStatus();
    val returnValue = callback(status)
    uniffiCheckCallStatus(errorHandler, status)
    return returnValue
}

/**
 * Maps a filled status to an outcome in a fixed order. Success returns. An expected error is
 * lifted from error_buf by errorHandler. A panic becomes InternalException with the buffer's text.
 * Any other code throws InternalException naming that code. Example: a panic status with an empty
 * error_buf throws InternalException("Rust panic"), and a code that none of the three checks
 * accepts, say 7, throws "Unknown rust call status: 7".
 */
private fun<E: Exception> uniffiCheckCallStatus(errorHandler: UniffiRustCallStatusErrorHandler<E>, status: UniffiRustCallStatus) {
    if (status.isSuccess()) {
        return
    }
    if (status.isError()) {
        throw errorHandler.lift(status.error_buf)
    }
    if (status.isPanic()) {
        // on a panic, error_buf may hold a description of it
        if (status.error_buf.len > 0) {
            // The buffer is lifted as a string, so a panic description supplied by native code
            // becomes the exception message.
            throw InternalException(FfiConverterString.INSTANCE.lift(status.error_buf))
        } else {
            throw InternalException("Rust panic")
        }
    }
    throw InternalException("Unknown rust call status: ${status.code}")
}

/**
 * Runs block on the receiver and then always calls destroy on it, returning block's result or
 * rethrowing block's exception. Any Throwable from destroy is swallowed, so a failing destroy
 * neither replaces block's exception nor discards its result. A null receiver is accepted: block
 * gets null and destroy is skipped.
 */
inline fun <T : Disposable?, R> T.use(block: (T) -> R): R {
    try {
        return block(this)
    } finally {
        try {
            this?.destroy()
        } catch (e: Throwable) {
            // swallow
        }
    }
}

/**
 * The im functions of the native library. The register calls run on the calling thread; the others
 * suspend until the native future completes. Failures are thrown as ScimException.
 */
object InterfaceImFfi {
    /**
     * A getter, not a stored value, so UniffiLib.INSTANCE is read each time lib is used. Every
     * wrapper reads it when it runs, and the async helpers read it again inside their poll,
     * complete and free lambdas.
     */
    private val lib: UniffiLib
        get() = UniffiLib.INSTANCE.`getINSTANCE$platform_megazord_release`()

    /**
     * One handler for every call in this object that can fail with a typed error;
     * uniffiCheckCallStatus throws whatever it lifts from an error buffer. The register functions
     * go through uniffiRustCall and do not use it.
     */
    private val errorHandler = ScimException.ErrorHandler

    /**
     * Finishes a future whose native result is void: poll, complete and free all use the void
     * entry points, and the identity lift returns the Unit that completeFunc produces. The
     * caller's argument expression creates the future and lowers its arguments eagerly, before
     * this function first suspends.
     */
    private suspend fun asyncVoid(future: Long) {
        uniffiRustCallAsync(
            future,
            { f, callback, data -> lib.ffi_interface_im_rust_future_poll_void(f, callback, data) },
            { f, status -> lib.ffi_interface_im_rust_future_complete_void(f, status) },
            { f -> lib.ffi_interface_im_rust_future_free_void(f) },
            { it },
            errorHandler,
        )
    }

    /**
     * The same flow for futures that yield a RustBuffer. lift decodes the buffer into T after the
     * status check, and because lift runs inside uniffiRustCallAsync's try block, the future is
     * still freed if decoding throws. Poll, complete and free must all be the rust_buffer
     * variants, matching the kind of future the native function returned.
     */
    private suspend fun <T> asyncBuffer(future: Long, lift: (RustBuffer.ByValue) -> T): T =
        uniffiRustCallAsync(
            future,
            { f, callback, data -> lib.ffi_interface_im_rust_future_poll_rust_buffer(f, callback, data) },
            { f, status -> lib.ffi_interface_im_rust_future_complete_rust_buffer(f, status) },
            { f -> lib.ffi_interface_im_rust_future_free_rust_buffer(f) },
            lift,
            errorHandler,
        )

    /**
     * Shorthand used for every String parameter below, so all strings go through the same
     * converter.
     */
    private fun str(value: String) = FfiConverterString.INSTANCE.lower(value)

    /**
     * Shorthand used for every ScimChatType parameter; postRecall and the trailing update
     * functions take chat type as a plain Int and do not use it.
     */
    private fun type(chatType: ScimChatType) = FfiConverterTypeSCIMChatType.INSTANCE.lower(chatType)

    /**
     * The register functions are synchronous. Each lowers its interface object with its own
     * converter and passes it to native code in a single call. They use the error-free
     * uniffiRustCall path, so a panic surfaces as InternalException rather than ScimException.
     */
    @JvmStatic
    fun registerVibrateCall(call: VibrateCall) = uniffiRustCall { status ->
        lib.uniffi_interface_im_fn_func_register_vibrate_call(FfiConverterTypeVibrateCall.INSTANCE.lower(call), status)
    }

    @JvmStatic
    fun registerConnectStateCall(call: ConnectStateCall) = uniffiRustCall { status ->
        lib.uniffi_interface_im_fn_func_register_connect_state_call(FfiConverterTypeConnectStateCall.INSTANCE.lower(call), status)
    }

    @JvmStatic
    fun registerSessionCall(call: SessionCall) = uniffiRustCall { status ->
        lib.uniffi_interface_im_fn_func_register_session_call(FfiConverterTypeSessionCall.INSTANCE.lower(call), status)
    }

    @JvmStatic
    fun registerMsgCall(call: MsgCall) = uniffiRustCall { status ->
        lib.uniffi_interface_im_fn_func_register_msg_call(FfiConverterTypeMsgCall.INSTANCE.lower(call), status)
    }

    @JvmStatic
    fun registerMsgsCall(call: MsgsCall) = uniffiRustCall { status ->
        lib.uniffi_interface_im_fn_func_register_msgs_call(FfiConverterTypeMsgsCall.INSTANCE.lower(call), status)
    }

    @JvmStatic
    fun registerMsgStateCall(call: MsgStateCall) = uniffiRustCall { status ->
        lib.uniffi_interface_im_fn_func_register_msg_state_call(FfiConverterTypeMsgStateCall.INSTANCE.lower(call), status)
    }

    @JvmStatic
    fun registerCommandCall(call: CommandCall) = uniffiRustCall { status ->
        lib.uniffi_interface_im_fn_func_register_command_call(FfiConverterTypeCommandCall.INSTANCE.lower(call), status)
    }

    @JvmStatic
    fun registerNotifyMsgCall(call: NotifyMsgCall) = uniffiRustCall { status ->
        lib.uniffi_interface_im_fn_func_register_notify_msg_call(FfiConverterTypeNotifyMsgCall.INSTANCE.lower(call), status)
    }

    @JvmStatic
    fun registerOtherMsgCall(call: OtherMsgCall) = uniffiRustCall { status ->
        lib.uniffi_interface_im_fn_func_register_other_msg_call(FfiConverterTypeOtherMsgCall.INSTANCE.lower(call), status)
    }

    @JvmStatic
    fun registerUserCall(call: UserCall) = uniffiRustCall { status ->
        lib.uniffi_interface_im_fn_func_register_user_call(FfiConverterTypeUserCall.INSTANCE.lower(call), status)
    }

    @JvmStatic
    fun registerGroupCall(call: GroupCall) = uniffiRustCall { status ->
        lib.uniffi_interface_im_fn_func_register_group_call(FfiConverterTypeGroupCall.INSTANCE.lower(call), status)
    }

    @JvmStatic
    fun registerGroupMemberCall(call: GroupMemberNameCall) = uniffiRustCall { status ->
        lib.uniffi_interface_im_fn_func_register_group_member_call(FfiConverterTypeGroupMemberNameCall.INSTANCE.lower(call), status)
    }

    @JvmStatic
    fun registerRnStateCall(call: RnStateCall) = uniffiRustCall { status ->
        lib.uniffi_interface_im_fn_func_register_rn_state_call(FfiConverterTypeRnStateCall.INSTANCE.lower(call), status)
    }

    /**
     * Besides sendActivesCmdSync, the only blocking call here that takes the typed error handler.
     * The native result is lifted into ImNilTuple only after the status check passes; a failed
     * status throws before any lifting. Both numbers are passed through without conversion.
     */
    @JvmStatic
    @Throws(ScimException::class)
    fun syncUpdateSessionValidType(sessionId: Long, validType: Int): ImNilTuple =
        FfiConverterTypeIMNilTuple.INSTANCE.lift(uniffiRustCallWithError(errorHandler) { status ->
            lib.uniffi_interface_im_fn_func_sync_update_session_valid_type(sessionId, validType, status)
        })

    /**
     * Unlike the other register functions, this one returns a native future, so it suspends and
     * can fail with ScimException.
     */
    @Throws(ScimException::class)
    suspend fun registerRoamCall(call: RoamStateCall) =
        asyncVoid(lib.uniffi_interface_im_fn_func_register_roam_call(FfiConverterTypeRoamStateCall.INSTANCE.lower(call)))

    @Throws(ScimException::class)
    suspend fun logoutRoam() = asyncVoid(lib.uniffi_interface_im_fn_func_logout_roam())

    /**
     * The Boolean is lowered through FfiConverterBoolean rather than passed as a JVM boolean.
     */
    @Throws(ScimException::class)
    suspend fun setRoamEnable(enable: Boolean) =
        asyncVoid(lib.uniffi_interface_im_fn_func_set_roam_enable(FfiConverterBoolean.INSTANCE.lower(enable)))

    @Throws(ScimException::class)
    suspend fun startRoam() = asyncVoid(lib.uniffi_interface_im_fn_func_start_roam())

    /**
     * Both strings are lowered while the future is created; the call then suspends until a poll
     * reports READY.
     */
    @Throws(ScimException::class)
    suspend fun configDb(serverUrl: String, uid: String) =
        asyncVoid(lib.uniffi_interface_im_fn_func_config_db(str(serverUrl), str(uid)))

    /**
     * The whole ScimConfig is lowered by its converter into a single argument.
     */
    @Throws(ScimException::class)
    suspend fun initConfig(config: ScimConfig) =
        asyncVoid(lib.uniffi_interface_im_fn_func_init_config(FfiConverterTypeSCIMConfig.INSTANCE.lower(config)))

    /**
     * Takes no arguments. As with every asyncVoid call, success or failure is known only after the
     * future has been polled to READY and completed.
     */
    @Throws(ScimException::class)
    suspend fun pfDestroy() = asyncVoid(lib.uniffi_interface_im_fn_func_pf_destroy())

    @Throws(ScimException::class)
    suspend fun publishMsgJson(jsonMsg: String) = asyncVoid(lib.uniffi_interface_im_fn_func_publish_msg_json(str(jsonMsg)))

    /**
     * createSession takes a full session model. hide, remove and update below take a
     * ScimSessionChangest, and updateSessionList takes a list of them lowered as one sequence.
     */
    @Throws(ScimException::class)
    suspend fun createSession(model: ScimSessionModel) =
        asyncVoid(lib.uniffi_interface_im_fn_func_create_session(FfiConverterTypeSCIMSessionModel.INSTANCE.lower(model)))

    @Throws(ScimException::class)
    suspend fun hideSession(changest: ScimSessionChangest) =
        asyncVoid(lib.uniffi_interface_im_fn_func_hide_session(FfiConverterTypeSCIMSessionChangest.INSTANCE.lower(changest)))

    @Throws(ScimException::class)
    suspend fun removeSession(changest: ScimSessionChangest) =
        asyncVoid(lib.uniffi_interface_im_fn_func_remove_session(FfiConverterTypeSCIMSessionChangest.INSTANCE.lower(changest)))

    @Throws(ScimException::class)
    suspend fun updateSession(changest: ScimSessionChangest) =
        asyncVoid(lib.uniffi_interface_im_fn_func_update_session(FfiConverterTypeSCIMSessionChangest.INSTANCE.lower(changest)))

    /**
     * An empty list is lowered and sent like any other; nothing here skips the native call.
     */
    @Throws(ScimException::class)
    suspend fun updateSessionList(changest: List<ScimSessionChangest>) =
        asyncVoid(lib.uniffi_interface_im_fn_func_update_session_list(FfiConverterSequenceTypeSCIMSessionChangest.INSTANCE.lower(changest)))

    /**
     * The message is identified only by chat type and sid; no message body is sent from Kotlin.
     */
    @Throws(ScimException::class)
    suspend fun resend(chatType: ScimChatType, sid: String) =
        asyncVoid(lib.uniffi_interface_im_fn_func_resend(type(chatType), str(sid)))

    @Throws(ScimException::class)
    suspend fun sendMsg(msg: ScimSendMsg) =
        asyncVoid(lib.uniffi_interface_im_fn_func_send_msg(FfiConverterTypeSCIMSendMsg.INSTANCE.lower(msg)))

    /**
     * Differs from sendMsg only by the extra sid string, lowered after the message.
     */
    @Throws(ScimException::class)
    suspend fun sendMsgWithSid(msg: ScimSendMsg, sid: String) =
        asyncVoid(lib.uniffi_interface_im_fn_func_send_msg_with_sid(FfiConverterTypeSCIMSendMsg.INSTANCE.lower(msg), str(sid)))

    @Throws(ScimException::class)
    suspend fun saveDbMsg(msg: SciMdbSaveMsg) =
        asyncVoid(lib.uniffi_interface_im_fn_func_save_db_msg(FfiConverterTypeSCIMdbSaveMsg.INSTANCE.lower(msg)))

    /**
     * Takes its own SciMdbSaveMsgWithSid type with its own converter, not SciMdbSaveMsg plus a
     * separate sid.
     */
    @Throws(ScimException::class)
    suspend fun saveDbMsgWithSid(msg: SciMdbSaveMsgWithSid) =
        asyncVoid(lib.uniffi_interface_im_fn_func_save_db_msg_with_sid(FfiConverterTypeSCIMdbSaveMsgWithSid.INSTANCE.lower(msg)))

    /**
     * All messages go over in one native call as a single lowered sequence.
     */
    @Throws(ScimException::class)
    suspend fun saveMsgListPersion(msgs: List<ScimReceiveMsg>) =
        asyncVoid(lib.uniffi_interface_im_fn_func_save_msg_list_persion(FfiConverterSequenceTypeSCIMReceiveMsg.INSTANCE.lower(msgs)))

    /**
     * The raw bytes are lowered by FfiConverterByteArray, while fromId and toId pass as plain
     * Longs without conversion.
     */
    @Throws(ScimException::class)
    suspend fun sendCommand(body: ByteArray, chatType: ScimChatType, fromId: Long, toId: Long, source: String) =
        asyncVoid(lib.uniffi_interface_im_fn_func_send_command(FfiConverterByteArray.INSTANCE.lower(body), type(chatType), fromId, toId, str(source)))

    /**
     * Same arguments as sendCommand, plus bizType appended as the last parameter and passed as a
     * raw Int.
     */
    @Throws(ScimException::class)
    suspend fun sendCommandBiz(body: ByteArray, chatType: ScimChatType, fromId: Long, toId: Long, source: String, bizType: Int) =
        asyncVoid(lib.uniffi_interface_im_fn_func_send_command_biz(FfiConverterByteArray.INSTANCE.lower(body), type(chatType), fromId, toId, str(source), bizType))

    /**
     * Asynchronous form; sendActivesCmdSync below takes the same parameters but blocks the calling
     * thread.
     */
    @Throws(ScimException::class)
    suspend fun sendActivesCmd(body: ByteArray, chatType: ScimChatType, fromId: Long, toId: Long, source: String) =
        asyncVoid(lib.uniffi_interface_im_fn_func_send_actives_cmd(FfiConverterByteArray.INSTANCE.lower(body), type(chatType), fromId, toId, str(source)))

    // Sync form of sendActivesCmd; the returned buffer is not read and is freed.
    @JvmStatic
    @Throws(ScimException::class)
    fun sendActivesCmdSync(body: ByteArray, chatType: ScimChatType, fromId: Long, toId: Long, source: String) =
        RustBuffer.free(uniffiRustCallWithError(errorHandler) { status ->
            lib.uniffi_interface_im_fn_func_send_actives_cmd_sync(FfiConverterByteArray.INSTANCE.lower(body), type(chatType), fromId, toId, str(source), status)
        })

    /**
     * The messages arrive as a list of strings, lowered as one sequence, together with the chat
     * type they belong to.
     */
    @Throws(ScimException::class)
    suspend fun handlePullMsgs(chatType: ScimChatType, msgs: List<String>) =
        asyncVoid(lib.uniffi_interface_im_fn_func_handle_pull_msgs(type(chatType), FfiConverterSequenceString.INSTANCE.lower(msgs)))

    @Throws(ScimException::class)
    suspend fun handleRoamMsgs(jsonMsg: String) = asyncVoid(lib.uniffi_interface_im_fn_func_handle_roam_msgs(str(jsonMsg)))

    @Throws(ScimException::class)
    suspend fun imDeleteRecord(chatType: ScimChatType, sessionId: Long, sid: String) =
        asyncVoid(lib.uniffi_interface_im_fn_func_im_delete_record(type(chatType), sessionId, str(sid)))

    /**
     * chatType is a raw Int here, unlike the ScimChatType most functions take, so the caller
     * supplies the numeric value directly.
     */
    @Throws(ScimException::class)
    suspend fun postRecall(from: String, to: Long, chatType: Int, sceneId: String) =
        asyncVoid(lib.uniffi_interface_im_fn_func_post_recall(str(from), to, chatType, str(sceneId)))

    /**
     * The read functions use asyncBuffer: the native future yields a buffer that is decoded only
     * after a successful status. This one decodes the ScimReceiveMsgs type.
     */
    @Throws(ScimException::class)
    suspend fun fetchLatestRecords(limit: ScimFetchLimit): ScimReceiveMsgs =
        asyncBuffer(lib.uniffi_interface_im_fn_func_fetch_latest_records(FfiConverterTypeSCIMFetchLimit.INSTANCE.lower(limit))) {
            FfiConverterTypeSCIMReceiveMsgs.INSTANCE.lift(it)
        }

    @Throws(ScimException::class)
    suspend fun fetchHistoryByText(chatType: ScimChatType, sessionId: Long, text: String): ScimReceiveMsgs =
        asyncBuffer(lib.uniffi_interface_im_fn_func_fetch_history_by_text(type(chatType), sessionId, str(text))) {
            FfiConverterTypeSCIMReceiveMsgs.INSTANCE.lift(it)
        }

    /**
     * Decodes a single ScimReceiveMsg rather than the ScimReceiveMsgs type returned by the list
     * reads.
     */
    @Throws(ScimException::class)
    suspend fun fetchRecordWithSid(chatType: ScimChatType, sid: String): ScimReceiveMsg =
        asyncBuffer(lib.uniffi_interface_im_fn_func_fetch_record_with_sid(type(chatType), str(sid))) {
            FfiConverterTypeSCIMReceiveMsg.INSTANCE.lift(it)
        }

    /**
     * stable is passed as a plain Long between the lowered sceneId and the chat type; the argument
     * order must match the native function's.
     */
    @Throws(ScimException::class)
    suspend fun getMsgBySceneId(sceneId: String, stable: Long, chatType: ScimChatType): ScimReceiveMsg =
        asyncBuffer(lib.uniffi_interface_im_fn_func_get_msg_by_scene_id(str(sceneId), stable, type(chatType))) {
            FfiConverterTypeSCIMReceiveMsg.INSTANCE.lift(it)
        }

    /**
     * time and limit go over as a raw Long and Int. No range check is done here, so zero or
     * negative values reach the native function unchanged.
     */
    @Throws(ScimException::class)
    suspend fun loadMessagesAfterTime(sessionId: Long, chatType: ScimChatType, time: Long, limit: Int): ScimReceiveMsgs =
        asyncBuffer(lib.uniffi_interface_im_fn_func_load_messages_after_time(sessionId, type(chatType), time, limit)) {
            FfiConverterTypeSCIMReceiveMsgs.INSTANCE.lift(it)
        }

    /**
     * before and after are passed as raw Ints next to the lowered sid, with no bounds check in
     * Kotlin.
     */
    @Throws(ScimException::class)
    suspend fun loadMessagesRangeSid(sessionId: Long, chatType: ScimChatType, sid: String, before: Int, after: Int): ScimReceiveMsgs =
        asyncBuffer(lib.uniffi_interface_im_fn_func_load_messages_range_sid(sessionId, type(chatType), str(sid), before, after)) {
            FfiConverterTypeSCIMReceiveMsgs.INSTANCE.lift(it)
        }

    /**
     * The update functions from here on all return Unit through asyncVoid; they differ only in the
     * values lowered for the native call.
     */
    @Throws(ScimException::class)
    suspend fun updateImRecordState(state: ScimUpdateMsgState) =
        asyncVoid(lib.uniffi_interface_im_fn_func_update_im_record_state(FfiConverterTypeSCIMUpdateMsgState.INSTANCE.lower(state)))

    @Throws(ScimException::class)
    suspend fun updatePicture(update: ScimImageUpdate) =
        asyncVoid(lib.uniffi_interface_im_fn_func_update_picture(FfiConverterTypeSCIMImageUpdate.INSTANCE.lower(update)))

    /**
     * msgBody may be null. FfiConverterOptionalString encodes that absence, so it stays distinct
     * from any string value.
     */
    @Throws(ScimException::class)
    suspend fun updateCreateTeamListTemplate(sid: String, chatType: ScimChatType, msgBody: String?) =
        asyncVoid(lib.uniffi_interface_im_fn_func_update_create_team_list_template(str(sid), type(chatType), FfiConverterOptionalString.INSTANCE.lower(msgBody)))

    @Throws(ScimException::class)
    suspend fun updatePlatformInviteClick(sid: String, chatType: ScimChatType, clickId: Long) =
        asyncVoid(lib.uniffi_interface_im_fn_func_update_platform_invite_click(str(sid), type(chatType), clickId))

    /**
     * Same argument shape as updatePlatformInviteClick above: sid, chat type and a Long click id.
     */
    @Throws(ScimException::class)
    suspend fun updateNewUniversalTemplateClick(sid: String, chatType: ScimChatType, clickId: Long) =
        asyncVoid(lib.uniffi_interface_im_fn_func_update_new_universal_template_click(str(sid), type(chatType), clickId))

    @Throws(ScimException::class)
    suspend fun updateFeedinteractiveStar(sid: String, state: Int) =
        asyncVoid(lib.uniffi_interface_im_fn_func_update_feedinteractive_star(str(sid), state))

    @Throws(ScimException::class)
    suspend fun updateIntimacyInvite(sid: String, state: Int) =
        asyncVoid(lib.uniffi_interface_im_fn_func_update_intimacy_invite(str(sid), state))

    /**
     * Keyed by tid rather than sid, and hadAccept is a raw Int, not a lowered Boolean.
     */
    @Throws(ScimException::class)
    suspend fun updateMessageGift(tid: String, hadAccept: Int) =
        asyncVoid(lib.uniffi_interface_im_fn_func_update_message_gift(str(tid), hadAccept))

    /**
     * This and the next two game-state updates share one shape: sid, an Int state and a winner
     * avatar URL string. Only the native entry point differs.
     */
    @Throws(ScimException::class)
    suspend fun updateLittleGameState(sid: String, state: Int, winnerAvatarUrl: String) =
        asyncVoid(lib.uniffi_interface_im_fn_func_update_little_game_state(str(sid), state, str(winnerAvatarUrl)))

    @Throws(ScimException::class)
    suspend fun update2v2LittleGameState(sid: String, state: Int, winnerAvatarUrl: String) =
        asyncVoid(lib.uniffi_interface_im_fn_func_update2v2_little_game_state(str(sid), state, str(winnerAvatarUrl)))

    @Throws(ScimException::class)
    suspend fun updateNewInviteGameState(sid: String, state: Int, winnerAvatarUrl: String) =
        asyncVoid(lib.uniffi_interface_im_fn_func_update_new_invite_game_state(str(sid), state, str(winnerAvatarUrl)))

    /**
     * isClick is an Int passed unchanged, not a lowered Boolean.
     */
    @Throws(ScimException::class)
    suspend fun updateRedPacketState(sid: String, state: Int, isClick: Int) =
        asyncVoid(lib.uniffi_interface_im_fn_func_update_red_packet_state(str(sid), state, isClick))

    /**
     * From here to the end, each update takes sid, an Int value and chatType as a raw Int rather
     * than ScimChatType; only the native entry point differs.
     */
    @Throws(ScimException::class)
    suspend fun updateAvatarBtnState(sid: String, state: Int, chatType: Int) =
        asyncVoid(lib.uniffi_interface_im_fn_func_update_avatar_btn_state(str(sid), state, chatType))

    @Throws(ScimException::class)
    suspend fun updateAvatarPlayed(sid: String, isPlay: Int, chatType: Int) =
        asyncVoid(lib.uniffi_interface_im_fn_func_update_avatar_played(str(sid), isPlay, chatType))

    @Throws(ScimException::class)
    suspend fun updateDicePlayState(sid: String, state: Int, chatType: Int) =
        asyncVoid(lib.uniffi_interface_im_fn_func_update_dice_play_state(str(sid), state, chatType))

    @Throws(ScimException::class)
    suspend fun updateFeedBtnState(sid: String, state: Int, chatType: Int) =
        asyncVoid(lib.uniffi_interface_im_fn_func_update_feed_btn_state(str(sid), state, chatType))

    @Throws(ScimException::class)
    suspend fun updateGuessPlayState(sid: String, state: Int, chatType: Int) =
        asyncVoid(lib.uniffi_interface_im_fn_func_update_guess_play_state(str(sid), state, chatType))

    @Throws(ScimException::class)
    suspend fun updateMoraPlayState(sid: String, state: Int, chatType: Int) =
        asyncVoid(lib.uniffi_interface_im_fn_func_update_mora_play_state(str(sid), state, chatType))

    @Throws(ScimException::class)
    suspend fun updateUnifyMsgState(sid: String, state: Int, chatType: Int) =
        asyncVoid(lib.uniffi_interface_im_fn_func_update_unify_msg_state(str(sid), state, chatType))

    @Throws(ScimException::class)
    suspend fun updateUnifyMsgV2State(sid: String, state: Int, chatType: Int) =
        asyncVoid(lib.uniffi_interface_im_fn_func_update_unify_msg_v2_state(str(sid), state, chatType))

    /**
     * The last of the sid, Int, Int updates; like the others, only the sid string is lowered.
     */
    @Throws(ScimException::class)
    suspend fun updateVoiceRead(sid: String, state: Int, chatType: Int) =
        asyncVoid(lib.uniffi_interface_im_fn_func_update_voice_read(str(sid), state, chatType))
}
