/*
 * Kotlin bindings to a native library loaded through JNA, with version guards, call helpers and a
 * public facade over friend, group, group member and emoji records. Two guards compare constants
 * compiled here with values the library reports and throw on any difference. Synchronous calls go
 * through uniffiRustCallWithError, which hands the native function a fresh UniffiRustCallStatus
 * and turns a failed status into an exception before any returned buffer is lifted. Asynchronous
 * calls start a native future, and uniffiRustCallAsync suspends on it, parking each continuation
 * in uniffiContinuationHandleMap until uniffiRustFutureContinuationCallbackImpl resumes it, then
 * completes, lifts and frees the future.
 */
package com.zalvotec.feat.uniffi.information

import com.sun.jna.Library
import com.sun.jna.Native
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

@Synchronized
internal fun findLibraryName(componentName: String): String {
    val libOverride = System.getProperty("uniffi.component.$componentName.libraryOverride")
    // System.getProperty returns null only when the property is unset, and that is the only case
    // that selects the default name.
    return libOverride ?: "megazord"
}

/**
 * Loads a JNA interface of type Lib from the library chosen by findLibraryName. The reified Lib
 * lets the call pass Lib::class.java without the caller naming the class. Native.load throws if
 * the library cannot be found or linked.
 */
private inline fun <reified Lib : Library> loadIndirect(componentName: String): Lib {
    return Native.load<Lib>(findLibraryName(componentName), Lib::class.java)
}

/**
 * Throws RuntimeException when the contract version built into these bindings (26) differs from
 * the one the loaded library reports. Equal values return silently and leave no state behind.
 */
internal fun uniffiCheckContractApiVersion(lib: UniffiLib) {
    // Get the bindings contract version from our ComponentInterface
    val bindings_contract_version = 26
    // Get the scaffolding contract version by calling the into the dylib
    val scaffolding_contract_version = lib.ffi_interface_information_uniffi_contract_version()
    if (bindings_contract_version != scaffolding_contract_version) {
        throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
}

/**
 * Compares, one native function at a time, the checksum the loaded library reports with the
 * constant built into these bindings. The first mismatch throws RuntimeException, and the checks
 * after it do not run. Each plain function and its async_ counterpart have separate entries and
 * constants, so both sides of every such pair are verified independently.
 */
@Suppress("UNUSED_PARAMETER")
internal fun uniffiCheckApiChecksums(lib: UniffiLib) {
    // Each literal is an Int converted with toShort, which keeps the low 16 bits. 19545 is below
    // 32768 and stays 19545, while 56008 at the next check becomes 56008 − 65536 = −9528, so every
    // comparison is between two Shorts.
    if (lib.uniffi_interface_information_checksum_func_add_black_user_to_db() != 19545.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_add_friend_to_db() != 56008.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_add_black_user_to_db() != 46806.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_add_friend_list_to_db_with_uids() != 12286.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_add_friend_to_db() != 54777.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_check_upload_friend_remark() != 13747.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_delete_friend_list_with_uids() != 33102.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_delete_friend_with_uid() != 35100.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_delete_group() != 19990.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_delete_group_member_groupid_and_uid() != 32445.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_delete_group_members() != 58751.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_fetch_all_friend_uids() != 58542.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_fetch_all_local_group() != 24853.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // 116 fits in a Short unchanged, so this comparison sees the literal exactly as written.
    if (lib.uniffi_interface_information_checksum_func_async_fetch_black_list() != 116.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_fetch_friend_list() != 28281.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_fetch_friend_list_by_limit() != 44321.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_fetch_friend_list_with_remark() != 17876.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_fetch_friend_list_with_remark_uids() != 51869.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_fetch_friend_list_with_uids() != 2980.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_fetch_friend_with_uid() != 15371.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_fetch_group_member_list_with_groupid() != 11246.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_fetch_group_member_with_groupid_and_uid() != 36860.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_fetch_group_with_groupid() != 4091.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_fetch_lately_remove_friend_id_list() != 49209.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_fetch_local_black_list() != 24237.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_fetch_local_friend_list() != 37422.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_fetch_local_friend_with_uid() != 48602.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_fetch_members_with_groupid_and_limit() != 63132.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_fetch_members_with_groupid_and_role_and_limit() != 39634.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // The three force_fetch_* entries have no plain counterpart anywhere in this list, so only
    // their async_ form is verified.
    if (lib.uniffi_interface_information_checksum_func_async_force_fetch_basic_friend_list() != 50897.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_force_fetch_black_list() != 33489.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_force_fetch_friend_list() != 14807.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_fuzzy_search_friend_list() != 15941.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_get_friend_remark() != 51990.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_handle_lately_remove_friend_list() != 4870.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_handle_relation_list() != 63926.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_remove_black_user_from_db() != 12261.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_remove_friend_from_db() != 62098.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_sort_friend_by_pinyin() != 24298.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_sort_friend_list_by_pinyin() != 33480.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_sort_pinyin_header_list() != 33960.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_update_black_info_list() != 50760.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_update_friend_remark() != 23585.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_update_friend_simple_info_list() != 36858.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_update_group() != 31002.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_update_group_dissolve() != 25783.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_update_group_dissolve_list() != 21231.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_update_group_isingroup() != 44705.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_update_group_isingroup_list() != 1794.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_update_group_member() != 3366.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_update_group_member_list() != 14658.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_update_group_member_simple_info() != 36528.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_update_group_noise_strategy() != 12237.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_update_group_noise_strategy_list() != 22528.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_update_relation_info_list() != 6312.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_update_users_not_friend() != 9641.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_upsert_friend() != 53163.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_upsert_friend_disturb() != 18807.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_upsert_friend_disturb_list() != 12521.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_upsert_friend_list_to_black() != 2278.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_upsert_friend_relation_info() != 39781.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_upsert_friend_relation_info_list() != 5390.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_upsert_friend_remark() != 39707.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_upsert_friend_simple_info() != 434.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_upsert_friend_simple_info_list() != 18472.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_upsert_friend_to_black() != 48469.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_upsert_group() != 6329.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_upsert_group_member() != 3894.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_async_upsert_group_member_list() != 27731.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // From here the entries cover the synchronous functions, including the emoji and image
    // functions, which have no async_ entries in this list.
    if (lib.uniffi_interface_information_checksum_func_delete_emoji_with_autoid() != 41925.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_delete_friend_list_with_uids() != 15942.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_delete_friend_with_uid() != 30121.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_delete_group() != 36065.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_delete_group_member_groupid_and_uid() != 16004.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_delete_group_members() != 34847.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_fetch_all_friend_uids() != 18805.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_fetch_all_local_group() != 7244.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_fetch_black_list() != 55135.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_fetch_friend_list_by_limit() != 40657.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_fetch_friend_list_with_remark() != 32054.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_fetch_friend_list_with_remark_uids() != 43835.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_fetch_friend_list_with_uids() != 48245.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_fetch_group_member_list_with_groupid() != 9137.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_fetch_group_member_with_groupid_and_uid() != 30317.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_fetch_group_with_groupid() != 57046.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_fetch_local_black_list() != 28259.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_fetch_local_friend_list() != 29855.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_fetch_local_friend_with_uid() != 22575.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_fetch_members_with_groupid_and_limit() != 37041.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_fetch_members_with_groupid_and_role_and_limit() != 27721.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_fuzzy_search_friend_list() != 26168.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_get_friend_remark() != 41400.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_insert_emoji() != 16734.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_remove_black_user_from_db() != 49697.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_remove_friend_from_db() != 44822.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_retrieve_all_emojis_order_date_desc() != 8038.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_retrieve_all_imgs_order_date_desc() != 57499.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_sort_pinyin_header_list() != 49560.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_update_black_info_list() != 51210.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // 65382 wraps to 65382 − 65536 = −154 under toShort. Any change to a literal here breaks the
    // match even when the native library itself is unchanged.
    if (lib.uniffi_interface_information_checksum_func_update_friend_remark() != 65382.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_update_friend_simple_info_list() != 15962.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_update_group() != 6519.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_update_group_dissolve() != 46497.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_update_group_dissolve_list() != 50816.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_update_group_isingroup() != 11224.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_update_group_isingroup_list() != 14559.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_update_group_member() != 10231.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_update_group_member_list() != 44863.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_update_group_member_simple_info() != 53232.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_update_group_noise_strategy() != 21691.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_update_group_noise_strategy_list() != 32566.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_update_last_usetime() != 57458.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_update_relation_info_list() != 5535.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_update_users_not_friend() != 56563.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_upsert_friend() != 11424.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_upsert_friend_disturb() != 57032.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_upsert_friend_disturb_list() != 14567.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_upsert_friend_list_to_black() != 7023.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_upsert_friend_relation_info() != 26526.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_upsert_friend_relation_info_list() != 63376.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_upsert_friend_remark() != 12481.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_upsert_friend_simple_info() != 53454.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_upsert_friend_simple_info_list() != 34124.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_upsert_friend_to_black() != 36570.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_upsert_group() != 40881.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_upsert_group_member() != 22027.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_interface_information_checksum_func_upsert_group_member_list() != 23290.toShort()) {
        // Reaching the end without a throw means every listed function matched. Nothing is
        // returned or cached, so calling this again rereads every checksum from the library.
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
}

// Async support
// Async return type handlers

internal const val UNIFFI_RUST_FUTURE_POLL_READY = 0.toByte()
/**
 * These are poll results delivered to the continuation callback. uniffiRustCallAsync leaves its
 * loop only on POLL_READY (0), so MAYBE_READY (1), or any other byte, leads to another poll of the
 * same future.
 */
internal const val UNIFFI_RUST_FUTURE_POLL_MAYBE_READY = 1.toByte()

/**
 * Shared by all async calls in this file. It maps Long handles to suspended continuations, so the
 * native side only has to carry a number, not a JVM object. uniffiRustCallAsync inserts one entry
 * per poll, and the callback removes that entry when it resumes the continuation.
 */
internal val uniffiContinuationHandleMap = UniffiHandleMap<CancellableContinuation<Byte>>()

/**
 * These codes are written into UniffiRustCallStatus.code by the trait interface helpers below.
 * UNIFFI_CALL_ERROR (1) marks an expected error that the caller's converter lowered, and
 * UNIFFI_CALL_UNEXPECTED_ERROR (2) marks any other exception, whose toString text is lowered as a
 * string.
 */
internal const val UNIFFI_CALL_SUCCESS = 0.toByte()
internal const val UNIFFI_CALL_ERROR = 1.toByte()
internal const val UNIFFI_CALL_UNEXPECTED_ERROR = 2.toByte()

/**
 * Works like uniffiRustCallWithError with UniffiNullRustCallStatusErrorHandler.INSTANCE as the
 * handler, for calls that take no typed error handler. A panic or an unknown code still throws
 * InternalException from uniffiCheckCallStatus.
 */
private fun <U> uniffiRustCall(callback: (UniffiRustCallStatus) -> U): U {
    val errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE
    return uniffiRustCallWithError(errorHandler, callback)
}

// Polls the Rust future until it is ready, then completes it; the future is always freed afterwards.
internal suspend fun <T, F, E : Exception> uniffiRustCallAsync(
    rustFuture: Long,
    pollFunc: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit,
    completeFunc: (Long, UniffiRustCallStatus) -> F,
    freeFunc: (Long) -> Unit,
    liftFunc: (F) -> T,
    errorHandler: UniffiRustCallStatusErrorHandler<E>,
) = try {
    // Each iteration registers a fresh continuation under a new handle and asks the native future
    // to poll. The coroutine stays suspended until uniffiRustFutureContinuationCallbackImpl
    // resumes it with the poll result. A future that answers MAYBE_READY twice and then READY is
    // polled three times and uses three handles, each removed by its own callback.
    do {
        val pollResult =
                suspendCancellableCoroutine<Byte> { continuation ->
                    pollFunc(
                            rustFuture,
                            uniffiRustFutureContinuationCallbackImpl,
                            uniffiContinuationHandleMap.insert(continuation)
                    )
                }
    } while (pollResult != UNIFFI_RUST_FUTURE_POLL_READY)

    // This runs only after READY. completeFunc fills a fresh status and returns the raw result,
    // and uniffiCheckCallStatus throws through errorHandler before liftFunc ever sees the value.
    // An error result is therefore never lifted.
    liftFunc(
            uniffiRustCallWithError(errorHandler) { status -> completeFunc(rustFuture, status) }
    )
} finally {
    // This runs on success, when completion or lifting throws, and when the coroutine is cancelled
    // while suspended. The native future handle is handed to freeFunc once per call, whichever way
    // the call ends.
    freeFunc(rustFuture)
}

// Helpers for calling Rust

// Call a rust function that returns a Result<>.  Pass in the error handler that lifts the Err
private inline fun <U, E : Exception> uniffiRustCallWithError(
    errorHandler: UniffiRustCallStatusErrorHandler<E>,
    callback: (UniffiRustCallStatus) -> U,
): U {
    // A new status object is created for every call, so no status state is shared with an earlier
    // or concurrent call.
    var status = UniffiRustCallStatus()
    val return_value = callback(status)
    // The check runs after the native call returns but before the value is handed back. Callers
    // that lift return_value therefore only lift results of calls whose status passed.
    uniffiCheckCallStatus(errorHandler, status)
    return return_value
}

// Check UniffiRustCallStatus and throw an error if the call wasn't successful
private fun<E: Exception> uniffiCheckCallStatus(errorHandler: UniffiRustCallStatusErrorHandler<E>, status: UniffiRustCallStatus) {
    // The branches are taken in a fixed order. Success returns. A declared error is converted by
    // errorHandler.lift from error_buf and thrown. A panic becomes InternalException. Any other
    // code is reported with its number, so a code of 5 gives the message "Unknown rust call
    // status: 5".
    if (status.isSuccess()) {
        return
    } else if (status.isError()) {
        throw errorHandler.lift(status.error_buf)
    } else if (status.isPanic()) {
        // a panic may carry its message in the buffer, or come with an empty one
        if (status.error_buf.len > 0) {
            throw InternalException(FfiConverterString.INSTANCE.lift(status.error_buf))
        } else {
            throw InternalException("Rust panic")
        }
    } else {
        throw InternalException("Unknown rust call status: ${status.code}")
    }
}

/**
 * Runs a Kotlin call on behalf of the native side and reports the outcome through callStatus
 * instead of throwing. On success callStatus is not written at all, so its code stays whatever the
 * caller set before the call.
 */
internal inline fun<T> uniffiTraitInterfaceCall(
    callStatus: UniffiRustCallStatus,
    makeCall: () -> T,
    writeReturn: (T) -> Unit,
) {
    try {
        // writeReturn runs only if makeCall returned normally. An exception thrown by writeReturn
        // itself is caught and reported the same way as one from makeCall.
        writeReturn(makeCall())
    } catch(e: Exception) {
        // Only Exception subclasses are caught. A thrown Error propagates out of this function
        // unchanged, and callStatus is left untouched.
        callStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR
        callStatus.error_buf = FfiConverterString.INSTANCE.lower(e.toString())
    }
}

/**
 * Variant for calls with a declared error type E. Because E is reified, the is-check below works
 * at runtime against the type the caller named, and lowerError turns such an exception into a
 * buffer the native side can read.
 */
internal inline fun<T, reified E: Throwable> uniffiTraitInterfaceCallWithError(
    callStatus: UniffiRustCallStatus,
    makeCall: () -> T,
    writeReturn: (T) -> Unit,
    lowerError: (E) -> RustBuffer.ByValue,
) {
    try {
        writeReturn(makeCall())
    } catch(e: Exception) {
        // With E set to some error class, an exception of that class is lowered by lowerError and
        // reported as UNEXPECTED_ERROR's sibling code UNIFFI_CALL_ERROR (1). An exception of an
        // unrelated class becomes UNIFFI_CALL_UNEXPECTED_ERROR (2) carrying its toString text.
        if (e is E) {
            callStatus.code = UNIFFI_CALL_ERROR
            callStatus.error_buf = lowerError(e)
        } else {
            callStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR
            callStatus.error_buf = FfiConverterString.INSTANCE.lower(e.toString())
        }
    }
}

// Runs block on the value, then destroys the value if it is not null, ignoring errors from destroy
inline fun <T: Disposable?, R> use(value: T, block: (T) -> R): R {
    try {
        return block(value)
    } finally {
        // The inner try makes any failure in destroy silent, so the caller sees the result or the
        // exception that came from block. If block throws, destroy still runs, and the original
        // exception then continues unchanged.
        try {
            value?.destroy()
        } catch (e: Throwable) { /* ignore */ }
    }
}

/**
 * Called by the native side when a polled future can make progress: resumes, once, the
 * continuation registered under the handle with the poll result.
 */
internal object uniffiRustFutureContinuationCallbackImpl : UniffiRustFutureContinuationCallback {
    override fun callback(data: Long, pollResult: Byte) {
        // data is the handle that uniffiRustCallAsync inserted for this poll. Removing the handle
        // before resuming keeps the map from holding one stale entry for every completed poll.
        uniffiContinuationHandleMap.remove(data).resume(pollResult)
    }
}

/**
 * The information (friends, groups, group members) functions of the native library. The plain
 * ones run on the calling thread; the async ones suspend until the native future completes.
 * Failures are thrown as FfiException.
 */
object InterfaceInformationFfi {
    /**
     * Calls the UniffiLib companion getter on every access instead of storing the result in this
     * object, so each wrapper call below goes through that getter.
     */
    private val lib: UniffiLib
        get() = UniffiLib.COMPANION.`getINSTANCE$platform_megazord_release`()

    /**
     * A single handler is shared by every call in this object. uniffiCheckCallStatus passes error
     * buffers to it, and it lifts them into the exceptions that the wrappers throw.
     */
    private val errorHandler = FfiException.ErrorHandler(null)

    /**
     * The native call returns a buffer that FfiConverterTypeDBGroupInfoRecord lifts into one
     * record. uniffiRustCallWithError is evaluated as the lift argument, so a failed status throws
     * before lift runs.
     */
    @JvmStatic
    fun fetchGroupWithGroupid(groupId: Long): DbGroupInfoRecord =
        FfiConverterTypeDBGroupInfoRecord.INSTANCE.lift(uniffiRustCallWithError(errorHandler) { status ->
            lib.uniffi_interface_information_fn_func_fetch_group_with_groupid(groupId, status)
        })

    /**
     * Has the same shape as fetchGroupWithGroupid, with a user id in and a single DbUserInfoRecord
     * lifted out after the status check.
     */
    @JvmStatic
    fun fetchLocalFriendWithUid(uid: Long): DbUserInfoRecord =
        FfiConverterTypeDBUserInfoRecord.INSTANCE.lift(uniffiRustCallWithError(errorHandler) { status ->
            lib.uniffi_interface_information_fn_func_fetch_local_friend_with_uid(uid, status)
        })

    /**
     * The sequence converter lifts one buffer holding the whole list. The declared return type is
     * non-null, so a list with no groups comes back as an empty list.
     */
    @JvmStatic
    fun fetchAllLocalGroup(): List<DbGroupInfoRecord> =
        FfiConverterSequenceTypeDBGroupInfoRecord.INSTANCE.lift(uniffiRustCallWithError(errorHandler) { status ->
            lib.uniffi_interface_information_fn_func_fetch_all_local_group(status)
        })

    @JvmStatic
    fun fetchFriendListWithRemark(): List<DbUserInfoRecord> =
        FfiConverterSequenceTypeDBUserInfoRecord.INSTANCE.lift(uniffiRustCallWithError(errorHandler) { status ->
            lib.uniffi_interface_information_fn_func_fetch_friend_list_with_remark(status)
        })

    @JvmStatic
    fun fetchLocalFriendList(): List<DbUserInfoRecord> =
        FfiConverterSequenceTypeDBUserInfoRecord.INSTANCE.lift(uniffiRustCallWithError(errorHandler) { status ->
            lib.uniffi_interface_information_fn_func_fetch_local_friend_list(status)
        })

    /**
     * Uses the same user-record sequence converter as the friend lists, so blacklisted entries
     * come back as DbUserInfoRecord values.
     */
    @JvmStatic
    fun fetchBlackList(): List<DbUserInfoRecord> =
        FfiConverterSequenceTypeDBUserInfoRecord.INSTANCE.lift(uniffiRustCallWithError(errorHandler) { status ->
            lib.uniffi_interface_information_fn_func_fetch_black_list(status)
        })

    /**
     * groupId crosses as a plain Long. Only the result needs a converter, because no argument is
     * lowered into a buffer.
     */
    @JvmStatic
    fun fetchGroupMemberListWithGroupid(groupId: Long): List<DbGroupMemberRecord> =
        FfiConverterSequenceTypeDBGroupMemberRecord.INSTANCE.lift(uniffiRustCallWithError(errorHandler) { status ->
            lib.uniffi_interface_information_fn_func_fetch_group_member_list_with_groupid(groupId, status)
        })

    /**
     * Both ids cross as Longs, groupId first, matching the native parameter order. Swapping them
     * would still compile, since both parameters are Long.
     */
    @JvmStatic
    fun fetchGroupMemberWithGroupidAndUid(groupId: Long, uid: Long): DbGroupMemberRecord =
        FfiConverterTypeDBGroupMemberRecord.INSTANCE.lift(uniffiRustCallWithError(errorHandler) { status ->
            lib.uniffi_interface_information_fn_func_fetch_group_member_with_groupid_and_uid(groupId, uid, status)
        })

    /**
     * offset is already an Int, while limit arrives as a Long and is converted with toInt before
     * the call, so the native function receives two Ints.
     */
    @JvmStatic
    fun fetchFriendListByLimit(offset: Int, limit: Long): List<DbUserInfoRecord> =
        FfiConverterSequenceTypeDBUserInfoRecord.INSTANCE.lift(uniffiRustCallWithError(errorHandler) { status ->
            lib.uniffi_interface_information_fn_func_fetch_friend_list_by_limit(offset, limit.toInt(), status)
        })

    /**
     * FfiConverterSequenceLong lowers uids into a buffer inside the lambda, after the status
     * object has been created and before the native call.
     */
    @JvmStatic
    fun fetchFriendListWithRemarkUids(uids: List<Long>): List<DbUserInfoRecord> =
        FfiConverterSequenceTypeDBUserInfoRecord.INSTANCE.lift(uniffiRustCallWithError(errorHandler) { status ->
            lib.uniffi_interface_information_fn_func_fetch_friend_list_with_remark_uids(FfiConverterSequenceLong.INSTANCE.lower(uids), status)
        })

    /**
     * The arguments go in the order groupidU, role, limit. role crosses as an Int, and limitU is
     * converted with toInt, as the limit is in fetchFriendListByLimit.
     */
    @JvmStatic
    fun fetchMembersWithGroupidAndRoleAndLimit(groupidU: Long, role: Int, limitU: Long): List<DbGroupMemberRecord> =
        FfiConverterSequenceTypeDBGroupMemberRecord.INSTANCE.lift(uniffiRustCallWithError(errorHandler) { status ->
            lib.uniffi_interface_information_fn_func_fetch_members_with_groupid_and_role_and_limit(groupidU, role, limitU.toInt(), status)
        })

    @JvmStatic
    fun deleteFriendWithUid(uidU: Long) {
        // No result is lifted here. uniffiRustCallWithError is used only for its status check, so
        // a failed delete throws and a successful one returns Unit.
        uniffiRustCallWithError(errorHandler) { status ->
            lib.uniffi_interface_information_fn_func_delete_friend_with_uid(uidU, status)
        }
    }

    @JvmStatic
    fun upsertFriend(duir: DbUserInfoRecord) {
        // duir is lowered by FfiConverterTypeDBUserInfoRecord, the same converter that lifts user
        // records in the fetch functions. A record written here and read back therefore passes
        // through one format both ways.
        uniffiRustCallWithError(errorHandler) { status ->
            lib.uniffi_interface_information_fn_func_upsert_friend(FfiConverterTypeDBUserInfoRecord.INSTANCE.lower(duir), status)
        }
    }

    /**
     * Unlike the friend and group ids, which are Long, the emoji id crosses as an Int.
     */
    @JvmStatic
    fun deleteEmojiWithAutoid(idx: Int) {
        uniffiRustCallWithError(errorHandler) { status ->
            lib.uniffi_interface_information_fn_func_delete_emoji_with_autoid(idx, status)
        }
    }

    @JvmStatic
    fun insertEmoji(emoji: Emoji) {
        // The whole Emoji is lowered through FfiConverterTypeEmoji. updateLastUsetime uses the
        // same converter, so it also needs a full record and not just an id.
        uniffiRustCallWithError(errorHandler) { status ->
            lib.uniffi_interface_information_fn_func_insert_emoji(FfiConverterTypeEmoji.INSTANCE.lower(emoji), status)
        }
    }

    /**
     * The list is lifted with FfiConverterSequenceTypeEmoji. Its order is the order the native
     * side produces, because nothing here sorts it.
     */
    @JvmStatic
    fun retrieveAllEmojisOrderDateDesc(): List<Emoji> =
        FfiConverterSequenceTypeEmoji.INSTANCE.lift(uniffiRustCallWithError(errorHandler) { status ->
            lib.uniffi_interface_information_fn_func_retrieve_all_emojis_order_date_desc(status)
        })

    @JvmStatic
    fun updateLastUsetime(emoji: Emoji) {
        uniffiRustCallWithError(errorHandler) { status ->
            lib.uniffi_interface_information_fn_func_update_last_usetime(FfiConverterTypeEmoji.INSTANCE.lower(emoji), status)
        }
    }

    /**
     * Waits on a future started by a native async_ function that yields no value. The _void poll,
     * complete and free entry points are used together on the same handle. The completion result
     * passes through the identity lift unchanged, and errors go through the shared errorHandler.
     */
    private suspend fun asyncVoid(future: Long) {
        uniffiRustCallAsync(
            future,
            { f, callback, data -> lib.ffi_interface_information_rust_future_poll_void(f, callback, data) },
            { f, status -> lib.ffi_interface_information_rust_future_complete_void(f, status) },
            { f -> lib.ffi_interface_information_rust_future_free_void(f) },
            { it },
            errorHandler,
        )
    }

    /**
     * Waits on a future whose result is a RustBuffer.ByValue. The rust_buffer poll, complete and
     * free entry points are used together on that handle, and the caller's lift turns the buffer
     * into T only after a successful completion.
     */
    private suspend fun <T> asyncBuffer(future: Long, lift: (RustBuffer.ByValue) -> T): T =
        uniffiRustCallAsync(
            future,
            { f, callback, data -> lib.ffi_interface_information_rust_future_poll_rust_buffer(f, callback, data) },
            { f, status -> lib.ffi_interface_information_rust_future_complete_rust_buffer(f, status) },
            { f -> lib.ffi_interface_information_rust_future_free_rust_buffer(f) },
            lift,
            errorHandler,
        )

    /**
     * The group is lowered synchronously, and the native function starts a future and returns its
     * handle at once; only the wait for completion suspends. The starting call takes no status
     * argument, so an error in the operation surfaces at completion, thrown by asyncVoid.
     */
    @JvmStatic
    suspend fun asyncUpsertGroup(group: DbGroupInfoRecord) =
        asyncVoid(lib.uniffi_interface_information_fn_func_async_upsert_group(FfiConverterTypeDBGroupInfoRecord.INSTANCE.lower(group)))

    @JvmStatic
    suspend fun asyncDeleteGroup(groupIdU: Long) =
        asyncVoid(lib.uniffi_interface_information_fn_func_async_delete_group(groupIdU))

    @JvmStatic
    suspend fun asyncUpdateGroup(group: DbGroupInfoRecord) =
        asyncVoid(lib.uniffi_interface_information_fn_func_async_update_group(FfiConverterTypeDBGroupInfoRecord.INSTANCE.lower(group)))

    @JvmStatic
    suspend fun asyncUpsertGroupMember(groupMember: DbGroupMemberRecord) =
        asyncVoid(lib.uniffi_interface_information_fn_func_async_upsert_group_member(FfiConverterTypeDBGroupMemberRecord.INSTANCE.lower(groupMember)))

    /**
     * The whole list is lowered into one buffer, so all the users go to the native side in a
     * single future, with one completion and one possible error.
     */
    @JvmStatic
    suspend fun asyncUpsertFriendRelationInfoList(users: List<DbUserInfoRecord>) =
        asyncVoid(lib.uniffi_interface_information_fn_func_async_upsert_friend_relation_info_list(FfiConverterSequenceTypeDBUserInfoRecord.INSTANCE.lower(users)))

    @JvmStatic
    suspend fun asyncUpsertFriendListToBlack(users: List<DbUserInfoRecord>) =
        asyncVoid(lib.uniffi_interface_information_fn_func_async_upsert_friend_list_to_black(FfiConverterSequenceTypeDBUserInfoRecord.INSTANCE.lower(users)))

    @JvmStatic
    suspend fun asyncUpsertFriendSimpleInfoList(users: List<DbUserInfoRecord>) =
        asyncVoid(lib.uniffi_interface_information_fn_func_async_upsert_friend_simple_info_list(FfiConverterSequenceTypeDBUserInfoRecord.INSTANCE.lower(users)))

    @JvmStatic
    suspend fun asyncUpdateUsersNotFriend(updateFlag: Long) =
        asyncVoid(lib.uniffi_interface_information_fn_func_async_update_users_not_friend(updateFlag))

    @JvmStatic
    suspend fun asyncFetchFriendWithUid(uidU: Long): DbUserInfoRecord =
        asyncBuffer(lib.uniffi_interface_information_fn_func_async_fetch_friend_with_uid(uidU)) {
            // This lambda becomes liftFunc. It runs once, after a successful completion, and turns
            // the returned buffer into a single user record.
            FfiConverterTypeDBUserInfoRecord.INSTANCE.lift(it)
        }

    /** The relations of these uids (CHOICE: lifted as user records, which carry the relation fields). */
    @JvmStatic
    suspend fun asyncHandleRelationList(uid: List<Long>): List<DbUserInfoRecord> =
        asyncBuffer(lib.uniffi_interface_information_fn_func_async_handle_relation_list(FfiConverterSequenceLong.INSTANCE.lower(uid))) {
            FfiConverterSequenceTypeDBUserInfoRecord.INSTANCE.lift(it)
        }

    @JvmStatic
    suspend fun asyncFuzzySearchFriendList(key: String, limitU: Long): List<DbUserInfoRecord> =
        asyncBuffer(lib.uniffi_interface_information_fn_func_async_fuzzy_search_friend_list(FfiConverterString.INSTANCE.lower(key), limitU)) {
            // key is lowered as a string buffer, while limitU crosses as a Long unchanged, unlike
            // the synchronous limit functions, which convert their limit to Int.
            FfiConverterSequenceTypeDBUserInfoRecord.INSTANCE.lift(it)
        }
}
