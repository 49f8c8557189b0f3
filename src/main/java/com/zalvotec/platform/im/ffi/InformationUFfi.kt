/*
 * Static, Java-callable wrappers over InterfaceInformationFfi that read and write friends, groups
 * and group members. Reads run on the caller's thread, convert each FFI record to an app bean with
 * transform(), and return null on failure. Writes convert beans with transformV2(). Friend deletes
 * and upserts run on the caller's thread; group, member and batch writes launch a new coroutine on
 * DispatcherProvider.io() and return before the write has run. Batch writes and searches report
 * their outcome through optional callbacks, called from inside that coroutine.
 */
package com.zalvotec.platform.im.ffi

import com.zalvotec.feat.uniffi.information.FfiException
import com.zalvotec.feat.uniffi.information.InterfaceInformationFfi
import com.zalvotec.platform.im.bean.FriendUser
import com.zalvotec.platform.im.bean.GroupInfo
import com.zalvotec.platform.im.bean.GroupMemberInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.DispatcherProvider
import unnamed.FriendListCallback
import unnamed.OfflineSaveCallback
import unnamed.FetchResultCallback

class InformationUFfi {
    companion object {
        fun noop(xid: String?, json: String?) {
        }

        @JvmStatic
        fun fetchGroupWithGroupid(groupId: Long): GroupInfo? {
            // Only FfiException is turned into null here; any other exception, including one
            // thrown by GroupInfo.transform, reaches the caller.
            return try {
                val group = GroupInfo.transform(InterfaceInformationFfi.fetchGroupWithGroupid(groupId))
                group
            } catch (e: FfiException) {
                null
            }
        }

        @JvmStatic
        fun fetchLocalFriend(uid: Long): FriendUser? {
            // Catches every Exception, not just FfiException, so a failure inside
            // FriendUser.transform also yields null rather than propagating.
            return try {
               val friend = FriendUser.transform(InterfaceInformationFfi.fetchLocalFriendWithUid(uid))
                friend
            } catch (e: Exception) {
                null
            }
        }

        @JvmStatic
        fun fetchAllLocalGroup(): List<GroupInfo>? {
            // Null means the FFI call failed, while a store with no groups maps to an empty list,
            // so callers can tell the two cases apart.
            try {
                val groups = InterfaceInformationFfi.fetchAllLocalGroup()
                return groups.map { GroupInfo.transform(it) }
            } catch (e: FfiException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun fetchFriendsWithRemark(): List<FriendUser>? {
            try {
                // Each record is converted one by one; a non-FFI exception from transform partway
                // through escapes and no partial list is returned.
                return InterfaceInformationFfi.fetchFriendListWithRemark().map {
                    FriendUser.transform(it)
                }

            } catch (e: FfiException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun fetchLocalFriendList(): List<FriendUser>? {
            try {
                // Same contract as fetchFriendsWithRemark: null on FfiException, empty list when
                // nothing is stored.
                return InterfaceInformationFfi.fetchLocalFriendList().map {
                    FriendUser.transform(it)
                }

            } catch (e: FfiException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun fetchBlackList(): List<FriendUser>? {
            try {
                // Same null-on-failure contract as the other list reads.
                return InterfaceInformationFfi.fetchBlackList().map {
                    FriendUser.transform(it)
                }

            } catch (e: FfiException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun fetchMembersWithGroupid(groupId: Long): List<GroupMemberInfo>? {
            try {
                // Null means the lookup failed; an empty list means the call succeeded with no
                // members for groupId.
                return InterfaceInformationFfi.fetchGroupMemberListWithGroupid(groupId).map {
                    GroupMemberInfo.transform(it)
                }

            } catch (e: FfiException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun fetchMemberWithGroupidAndUid(
                groupId: Long,
                tUid: Long
        ): GroupMemberInfo? {
            // Null on FfiException, so a failed lookup cannot be told apart from a missing member
            // by the return value alone.
            return try {
                val member = GroupMemberInfo.transform(InterfaceInformationFfi.fetchGroupMemberWithGroupidAndUid(groupId, tUid))
                member
            } catch (e: FfiException) {
                null
            }
        }

        @JvmStatic
        fun deleteFriend(friendUid: Long) {
            try {
                // Runs synchronously, and a failure is only printed, so the caller gets no signal
                // that the delete did not happen.
                InterfaceInformationFfi.deleteFriendWithUid(uidU= friendUid)
            } catch (e: FfiException) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun upsertFriend(user: FriendUser) {
            try {
                // Synchronous like deleteFriend; errors are printed and swallowed.
                InterfaceInformationFfi.upsertFriend(duir = user.transformV2())
            } catch (e: FfiException) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun upsertGroup(groupInfo: GroupInfo) {
            // Each call builds a fresh, unretained CoroutineScope, so nothing can cancel the job,
            // and two calls such as upsertGroup followed by updateGroup run as separate jobs whose
            // order this code does not fix.
            CoroutineScope(DispatcherProvider.io()).launch {
                try {
                    InterfaceInformationFfi.asyncUpsertGroup(group = groupInfo.transformV2())
                } catch (e: FfiException) {
                    e.printStackTrace()
                }
            }
        }

        @JvmStatic
        fun removeGroup(groupId: Long) {
            // Fire-and-forget: the method returns before the delete runs, and a failure is only
            // printed.
            CoroutineScope(DispatcherProvider.io()).launch {
                try {
                    InterfaceInformationFfi.asyncDeleteGroup(groupIdU = groupId)
                } catch (e: FfiException) {
                    e.printStackTrace()
                }
            }
        }

        @JvmStatic
        fun updateGroup(groupInfo: GroupInfo) {
            CoroutineScope(DispatcherProvider.io()).launch {
                // The GroupInfo is converted inside the coroutine, so the conversion reads the
                // bean's fields when the job runs, not when updateGroup is called.
                try {
                    InterfaceInformationFfi.asyncUpdateGroup(group = groupInfo.transformV2())
                } catch (e: FfiException) {
                    e.printStackTrace()
                }
            }
        }

        @JvmStatic
        fun upsertMember(groupInfo: GroupMemberInfo) {
            CoroutineScope(DispatcherProvider.io()).launch {
                // Same fire-and-forget pattern as the group writes, with no callback to report the
                // outcome.
                try {
                    InterfaceInformationFfi.asyncUpsertGroupMember(groupMember = groupInfo.transformV2())
                } catch (e: FfiException) {
                    e.printStackTrace()
                }
            }
        }

        @JvmStatic
        fun updateUserRelationInfoList(
                users: List<FriendUser>?,
                action: OfflineSaveCallback?
        ) {
            CoroutineScope(DispatcherProvider.io()).launch {
                try {
                    // A null users list is sent as an empty list; for example, users = null still
                    // calls the FFI with listOf() and then reports completed().
                    InterfaceInformationFfi.asyncUpsertFriendRelationInfoList(users = users?.map {it.transformV2()} ?: listOf())
                    // completed() is reached only if the FFI call returned without throwing; on
                    // FfiException, error() gets the exception message, which may be null.
                    action?.completed()
                } catch (ex: FfiException) {
                    ex.printStackTrace()
                    action?.error(ex.message)
                }
            }
        }

        @JvmStatic
        fun updateUserBlackInfoList(
                users: List<FriendUser>?,
                action: OfflineSaveCallback?
        ) {
            CoroutineScope(DispatcherProvider.io()).launch {
                try {
                    // Same null-to-empty and callback rules as updateUserRelationInfoList.
                    InterfaceInformationFfi.asyncUpsertFriendListToBlack(users = users?.map {it.transformV2()} ?: listOf())
                    action?.completed()
                } catch (ex: FfiException) {
                    ex.printStackTrace()
                    action?.error(ex.message)
                }
            }
        }

        @JvmStatic
        fun updateUserSimpleInfoList(
                users: List<FriendUser>?,
                action: OfflineSaveCallback?
        ) {
            CoroutineScope(DispatcherProvider.io()).launch {
                try {
                    // Same null-to-empty and callback rules as updateUserRelationInfoList.
                    InterfaceInformationFfi.asyncUpsertFriendSimpleInfoList(users = users?.map {it.transformV2()} ?: listOf())
                    action?.completed()
                } catch (ex: FfiException) {
                    ex.printStackTrace()
                    action?.error(ex.message)
                }
            }
        }

        @JvmStatic
        fun batchUpdateUserNotFriend(updateFlag: Long, action: OfflineSaveCallback?) {
            CoroutineScope(DispatcherProvider.io()).launch {
                try {
                    // updateFlag is passed to the FFI unchanged; the callback follows the same
                    // completed/error split as the batch upserts.
                    InterfaceInformationFfi.asyncUpdateUsersNotFriend(updateFlag)
                    action?.completed()
                } catch (ex: FfiException) {
                    ex.printStackTrace()
                    action?.error(ex.message)
                }
            }
        }

        @JvmStatic
        fun fetchFriendListByLimit(
                offset: Int,
                limit: Int
        ): List<FriendUser>? {
            try {
                // offset is passed as an Int while limit is widened to Long; for example, offset
                // 40 and limit 20 become fetchFriendListByLimit(40, 20L).
                val friends = InterfaceInformationFfi.fetchFriendListByLimit(offset = offset, limit = limit.toLong())
                return friends.map { FriendUser.transform(it) }
            } catch (e: FfiException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun fetchFriendListByUids(uids: List<Long>): List<FriendUser>? {

            try {
                // The uid list is handed over as given, without deduplication or a check for empty
                // input.
                val friends = InterfaceInformationFfi.fetchFriendListWithRemarkUids(uids = uids)
                return friends.map { FriendUser.transform(it) }
            } catch (e: FfiException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun fetchMembersWithGroupidAndRoleAndLimit(groupId: Long, role: Int, limit: Int): List<GroupMemberInfo>? {
            try {
                // role is passed through as an Int and limit is widened to Long; on failure the
                // catch returns null directly.
                return InterfaceInformationFfi.fetchMembersWithGroupidAndRoleAndLimit(groupidU = groupId, role = role, limitU = limit.toLong())
                    .map { GroupMemberInfo.transform(it) }
            } catch (e: FfiException) {
                e.printStackTrace()
                return null
            }
        }

        /* *
         * 模糊查询用户信息
         *
         *
         * @param callback 查询结果，失败时为 null
         */
        @JvmStatic
        fun fuzzySearchUsers(key: String?, limit: Int, callback: FriendListCallback?) {
            CoroutineScope(DispatcherProvider.io()).launch {
                try {
                    // A null key is replaced by an empty string before searching, so the FFI
                    // always receives a non-null key.
                    val list = InterfaceInformationFfi.asyncFuzzySearchFriendList(key = key ?: "", limitU = limit.toLong())
                    callback?.completed(list.map { FriendUser.transform(it) })

                } catch (e: FfiException) {
                    e.printStackTrace()
                    // On failure the callback gets null, while a successful search with no matches
                    // gives an empty list, so callers can check for null to detect an error.
                    callback?.completed(null)
                }
            }
        }

        /* *
         * 查询用户信息
         *
         *
         * @param action 查询结果回调
         */
        @JvmStatic
        fun fetchUserInfo(uid: Long, action: FetchResultCallback<FriendUser>?) {
            CoroutineScope(DispatcherProvider.io()).launch {
                try {
                    // The FFI error is reported through error() with its message, and completed()
                    // is called only with a successfully transformed FriendUser.
                    val info = InterfaceInformationFfi.asyncFetchFriendWithUid(uidU = uid)
                    action?.completed(FriendUser.transform(info))
                } catch (e: FfiException) {
                    e.printStackTrace()
                    action?.error(e.message)
                }
            }
        }
    }
}
