/*
 * Forwards user, group and group-member information operations from Java to a Rust receiver over a
 * native bridge, each as a protobuf ALPCRequest header plus an optional protobuf body. Every
 * method takes a fresh id from nextRequestId, stamps JAVA as sender and RUST as receiver, and
 * names the operation by an action string. Reads use the _sync_information target through
 * syncRustBridgeRequest, then parse the returned bytes into bean objects before returning. Writes
 * use the _information target through sendRequest and report an outcome only where a callback is
 * passed. The class holds no mutable state, only the two target names.
 */
package com.zalvotec.platform.im.ffi;

import androidx.annotation.Keep;

import com.google.protobuf.InvalidProtocolBufferException;
import com.zalvotec.platform.im.bean.FriendUser;
import com.zalvotec.platform.im.bean.GroupInfo;
import com.zalvotec.platform.im.bean.GroupMemberInfo;
import com.zalvotec.proto.FfiMessage.ALPCLXType;
import com.zalvotec.proto.FfiMessage.ALPCRequest;
import com.zalvotec.proto.information.GroupInfoRecord;
import com.zalvotec.proto.information.GroupInfoRecords;
import com.zalvotec.proto.information.GroupMemberRecord;
import com.zalvotec.proto.information.GroupMemberRecords;
import com.zalvotec.proto.information.UserInfoRecord;
import com.zalvotec.proto.information.UserInfoRecords;

import java.util.ArrayList;
import java.util.List;

import unnamed.ByteCallback;
import unnamed.FriendListCallback;
import unnamed.NamedBytes;
import unnamed.OfflineSaveCallback;

/**
 * The androidx Keep annotation stops code shrinking from removing or renaming this class and its
 * members.
 */
@Keep
public class InformationFfi {
    /**
     * Target used by every call that goes through sendRequest, whether or not a callback is
     * attached.
     */
    static String _information = "_information";
    /**
     * Target used by every blocking fetch through syncRustBridgeRequest; the two strings differ,
     * so a new method must pair its target with the matching bridge call.
     */
    static String _sync_information = "sync_information";

    /**
     * Sends one uid, wrapped in PBLongInt, under the action update_users_not_friend; the reply
     * bytes are ignored and only success or failure reaches the callback.
     */
    public static void batch_update_user_not_friend(long uid_data, OfflineSaveCallback callback) {
        // The same id goes into the header and into the first sendRequest argument; keep the two
        // equal when editing.
        int id = unnamed.AlpcNativeBridge.nextRequestId();
        ALPCRequest request = ALPCRequest
                .newBuilder()
                .setId(id)
                .setTx(ALPCLXType.JAVA)
                .setRx(ALPCLXType.RUST)
                .setTarget(_information)
                .setAction("update_users_not_friend")
                .build();
        com.zalvotec.proto.scalar.ScalarValues.PBLongInt body = com.zalvotec.proto.scalar.ScalarValues.PBLongInt.newBuilder().setVal(uid_data).build();

        unnamed.AlpcNativeBridge.sendRequest(id, request, body, new ByteCallback() {
            @Override
            public void onError(String s) {
                // A null callback is allowed; the error text is then dropped.
                if (callback != null) {
                    callback.error(s);
                }
            }

            @Override
            public void onSuccess(byte[] bytes) {
                // Success carries no data for the caller, so completed() takes no argument.
                if (callback != null) {
                    callback.completed();
                }
            }
        });
    }

    /**
     * Fire-and-forget: the ByteCallback is null and the method returns void, so the caller learns
     * neither success nor failure.
     */
    public static void delete_user_with_uid(long uid_data) {
        int id = unnamed.AlpcNativeBridge.nextRequestId();
        ALPCRequest request = ALPCRequest
                .newBuilder()
                .setId(id)
                .setTx(ALPCLXType.JAVA)
                .setRx(ALPCLXType.RUST)
                .setTarget(_information)
                .setAction("delete_user_with_uid")
                .build();
        com.zalvotec.proto.scalar.ScalarValues.PBLongInt body = com.zalvotec.proto.scalar.ScalarValues.PBLongInt.newBuilder().setVal(uid_data).build();

        unnamed.AlpcNativeBridge.sendRequest(id, request, body, null);
    }

    /**
     * Blocks until the bridge returns and sends no body. The result is an empty list, not null,
     * when the reply has no bytes or does not parse, so an empty store and a failed read look the
     * same to the caller.
     */
    public static List<GroupInfo> fetch_all_local_group() {
        int id = unnamed.AlpcNativeBridge.nextRequestId();
        ALPCRequest request = ALPCRequest
                .newBuilder()
                .setId(id)
                .setTx(ALPCLXType.JAVA)
                .setRx(ALPCLXType.RUST)
                .setTarget(_sync_information)
                .setAction("fetch_all_local_group")
                .build();

        // The header carries the id; syncRustBridgeRequest takes no separate id argument.
        NamedBytes namedBytes = unnamed.AlpcNativeBridge.syncRustBridgeRequest(request, null);

        List<GroupInfo> result = new ArrayList<>();
        // Null bytes mean no payload, and the list stays empty.
        if (namedBytes.bytes != null) {
            try {
                // parseFrom fails before the loop starts, so on a malformed reply nothing is added
                // and the empty list is returned.
                GroupInfoRecords groupInfoRecords = GroupInfoRecords.parseFrom(namedBytes.bytes);
                for (GroupInfoRecord groupInfoRecord : groupInfoRecords.getGroupsList()) {
                    GroupInfo info = GroupInfo.transform(groupInfoRecord);
                    // GroupInfo.transform may return null for a record, and such records are
                    // skipped; for example 5 records with one null transform give 4 groups.
                    if (info != null) {
                        result.add(info);
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The parse error is only printed; it does not reach the caller.
                e.printStackTrace();
            }
        }


        return result;
    }

    /**
     * Reads one group by id sent as PBLongInt. Returns null in three cases: the reply has no
     * bytes, it does not parse, or GroupInfo.transform returns null for the record.
     */
    public static GroupInfo fetch_group_with_groupid(long group_id_data) {
        int id = unnamed.AlpcNativeBridge.nextRequestId();
        ALPCRequest request = ALPCRequest
                .newBuilder()
                .setId(id)
                .setTx(ALPCLXType.JAVA)
                .setRx(ALPCLXType.RUST)
                .setTarget(_sync_information)
                .setAction("fetch_group_with_groupid")
                .build();
        com.zalvotec.proto.scalar.ScalarValues.PBLongInt body = com.zalvotec.proto.scalar.ScalarValues.PBLongInt.newBuilder().setVal(group_id_data).build();

        NamedBytes namedBytes = unnamed.AlpcNativeBridge.syncRustBridgeRequest(request, body);

        if (namedBytes.bytes != null) {
            try {
                GroupInfoRecord groupInfoRecord = GroupInfoRecord.parseFrom(namedBytes.bytes);
                GroupInfo result = GroupInfo.transform(groupInfoRecord);
                return result;
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * The GroupMemberIndex body carries both keys, group id and uid. As with the group lookup,
     * null comes back for missing bytes, a parse failure or a null transform.
     */
    public static GroupMemberInfo fetch_member_with_groupid_and_uid(long group_id_data, long uid_data) {
        int id = unnamed.AlpcNativeBridge.nextRequestId();
        ALPCRequest request = ALPCRequest
                .newBuilder()
                .setId(id)
                .setTx(ALPCLXType.JAVA)
                .setRx(ALPCLXType.RUST)
                .setTarget(_sync_information)
                .setAction("fetch_member_with_groupid_and_uid")
                .build();
        com.zalvotec.proto.information.GroupMemberIndex body = com.zalvotec.proto.information.GroupMemberIndex.newBuilder().setGroupId(group_id_data).setUid(uid_data).build();

        NamedBytes namedBytes = unnamed.AlpcNativeBridge.syncRustBridgeRequest(request, body);

        if (namedBytes.bytes != null) {
            try {
                GroupMemberRecord groupMemberRecord = GroupMemberRecord.parseFrom(namedBytes.bytes);
                GroupMemberInfo result = GroupMemberInfo.transform(groupMemberRecord);
                return result;
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * Returns every member record of one group; same empty-list rules as fetch_all_local_group,
     * including skipping records whose transform returns null.
     */
    public static List<GroupMemberInfo> fetch_members_with_groupid(long group_id_data) {
        int id = unnamed.AlpcNativeBridge.nextRequestId();
        ALPCRequest request = ALPCRequest
                .newBuilder()
                .setId(id)
                .setTx(ALPCLXType.JAVA)
                .setRx(ALPCLXType.RUST)
                .setTarget(_sync_information)
                .setAction("fetch_members_with_groupid")
                .build();
        com.zalvotec.proto.scalar.ScalarValues.PBLongInt body = com.zalvotec.proto.scalar.ScalarValues.PBLongInt.newBuilder().setVal(group_id_data).build();

        NamedBytes namedBytes = unnamed.AlpcNativeBridge.syncRustBridgeRequest(request, body);

        List<GroupMemberInfo> result = new ArrayList<>();
        if (namedBytes.bytes != null) {
            try {
                GroupMemberRecords groupMemberRecords = GroupMemberRecords.parseFrom(namedBytes.bytes);

                for (GroupMemberRecord groupMemberRecord : groupMemberRecords.getMembersList()) {
                    GroupMemberInfo info = GroupMemberInfo.transform(groupMemberRecord);
                    if (info != null) {
                        result.add(info);
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    /**
     * role and limit are forwarded unchecked; how values such as 0 or a negative limit are treated
     * is up to the Rust side.
     */
    public static List<GroupMemberInfo> fetch_members_with_groupid_and_role_and_limit(long group_id_data, int role_data, int limit_data) {
        int id = unnamed.AlpcNativeBridge.nextRequestId();
        ALPCRequest request = ALPCRequest
                .newBuilder()
                .setId(id)
                .setTx(ALPCLXType.JAVA)
                .setRx(ALPCLXType.RUST)
                .setTarget(_sync_information)
                .setAction("fetch_members_with_groupid_and_role_and_limit")
                .build();
        com.zalvotec.proto.information.GroupMemberRoleLimitIndex body = com.zalvotec.proto.information.GroupMemberRoleLimitIndex.newBuilder().setGroupId(group_id_data).setRole(role_data).setLimit(limit_data).build();

        NamedBytes namedBytes = unnamed.AlpcNativeBridge.syncRustBridgeRequest(request, body);

        List<GroupMemberInfo> result = new ArrayList<>();
        if (namedBytes.bytes != null) {
            try {
                // Members come from the same GroupMemberRecords shape as the unfiltered member
                // fetch, so both methods share the conversion rules.
                GroupMemberRecords groupMemberRecords = GroupMemberRecords.parseFrom(namedBytes.bytes);

                for (GroupMemberRecord groupMemberRecord : groupMemberRecords.getMembersList()) {
                    GroupMemberInfo info = GroupMemberInfo.transform(groupMemberRecord);
                    if (info != null) {
                        result.add(info);
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    /**
     * Reads one user by uid and converts it with FriendUser.transform; returns null on missing
     * bytes, a parse failure or a null transform.
     */
    public static FriendUser fetch_user_with_uid(long uid_data) {
        int id = unnamed.AlpcNativeBridge.nextRequestId();
        ALPCRequest request = ALPCRequest
                .newBuilder()
                .setId(id)
                .setTx(ALPCLXType.JAVA)
                .setRx(ALPCLXType.RUST)
                .setTarget(_sync_information)
                .setAction("fetch_user_with_uid")
                .build();
        com.zalvotec.proto.scalar.ScalarValues.PBLongInt body = com.zalvotec.proto.scalar.ScalarValues.PBLongInt.newBuilder().setVal(uid_data).build();

        NamedBytes namedBytes = unnamed.AlpcNativeBridge.syncRustBridgeRequest(request, body);

        if (namedBytes.bytes != null) {
            try {
                UserInfoRecord userInfoRecord = UserInfoRecord.parseFrom(namedBytes.bytes);
                FriendUser result = FriendUser.transform(userInfoRecord);
                return result;
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * Takes no arguments, so no body is sent; returns an empty list on missing bytes or a parse
     * failure.
     */
    public static List<FriendUser> fetch_users_black() {
        int id = unnamed.AlpcNativeBridge.nextRequestId();
        ALPCRequest request = ALPCRequest
                .newBuilder()
                .setId(id)
                .setTx(ALPCLXType.JAVA)
                .setRx(ALPCLXType.RUST)
                .setTarget(_sync_information)
                .setAction("fetch_users_black")
                .build();

        NamedBytes namedBytes = unnamed.AlpcNativeBridge.syncRustBridgeRequest(request, null);

        List<FriendUser> result = new ArrayList<>();
        if (namedBytes.bytes != null) {
            try {
                UserInfoRecords userInfoRecords = UserInfoRecords.parseFrom(namedBytes.bytes);

                for (UserInfoRecord userInfoRecord : userInfoRecords.getUsersList()) {
                    FriendUser info = FriendUser.transform(userInfoRecord);
                    if (info != null) {
                        result.add(info);
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    /**
     * Paging values travel as given, for example page 2 and count 20 become UserPage with page=2
     * and count=20; no range check is made here.
     */
    public static List<FriendUser> fetch_users_by_limit(int page_data, int count_data) {
        int id = unnamed.AlpcNativeBridge.nextRequestId();
        ALPCRequest request = ALPCRequest
                .newBuilder()
                .setId(id)
                .setTx(ALPCLXType.JAVA)
                .setRx(ALPCLXType.RUST)
                .setTarget(_sync_information)
                .setAction("fetch_users_by_limit")
                .build();
        com.zalvotec.proto.information.UserPage body = com.zalvotec.proto.information.UserPage.newBuilder().setPage(page_data).setCount(count_data).build();

        NamedBytes namedBytes = unnamed.AlpcNativeBridge.syncRustBridgeRequest(request, body);

        List<FriendUser> result = new ArrayList<>();
        if (namedBytes.bytes != null) {
            try {
                UserInfoRecords userInfoRecords = UserInfoRecords.parseFrom(namedBytes.bytes);

                for (UserInfoRecord userInfoRecord : userInfoRecords.getUsersList()) {
                    FriendUser info = FriendUser.transform(userInfoRecord);
                    if (info != null) {
                        result.add(info);
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    /**
     * Same flow as fetch_users_black with only the action name changed: no body, empty list on
     * failure, null transforms skipped.
     */
    public static List<FriendUser> fetch_users_friendly() {
        int id = unnamed.AlpcNativeBridge.nextRequestId();
        ALPCRequest request = ALPCRequest
                .newBuilder()
                .setId(id)
                .setTx(ALPCLXType.JAVA)
                .setRx(ALPCLXType.RUST)
                .setTarget(_sync_information)
                .setAction("fetch_users_friendly")
                .build();

        NamedBytes namedBytes = unnamed.AlpcNativeBridge.syncRustBridgeRequest(request, null);

        List<FriendUser> result = new ArrayList<>();
        if (namedBytes.bytes != null) {
            try {
                UserInfoRecords userInfoRecords = UserInfoRecords.parseFrom(namedBytes.bytes);

                for (UserInfoRecord userInfoRecord : userInfoRecords.getUsersList()) {
                    FriendUser info = FriendUser.transform(userInfoRecord);
                    if (info != null) {
                        result.add(info);
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    /**
     * addAllUids throws NullPointerException on a null list or a null element, so uids_data must
     * be non-null with no null entries; an empty list sends an empty UserUids.
     */
    public static List<FriendUser> fetch_users_with_remark_uids(List<Long> uids_data) {
        int id = unnamed.AlpcNativeBridge.nextRequestId();
        ALPCRequest request = ALPCRequest
                .newBuilder()
                .setId(id)
                .setTx(ALPCLXType.JAVA)
                .setRx(ALPCLXType.RUST)
                .setTarget(_sync_information)
                .setAction("fetch_users_with_remark_uids")
                .build();
        com.zalvotec.proto.information.UserUids body = com.zalvotec.proto.information.UserUids.newBuilder().addAllUids(uids_data).build();

        NamedBytes namedBytes = unnamed.AlpcNativeBridge.syncRustBridgeRequest(request, body);

        List<FriendUser> result = new ArrayList<>();
        if (namedBytes.bytes != null) {
            try {
                UserInfoRecords userInfoRecords = UserInfoRecords.parseFrom(namedBytes.bytes);

                for (UserInfoRecord userInfoRecord : userInfoRecords.getUsersList()) {
                    FriendUser info = FriendUser.transform(userInfoRecord);
                    if (info != null) {
                        result.add(info);
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    /**
     * Asynchronous search: the callback receives a list of matches, or null on a bridge error or
     * an unparseable reply, so null and an empty list mean different things.
     */
    public static void fuzzy_search_users(String search_word_data, int limit_data, FriendListCallback callback) {
        int id = unnamed.AlpcNativeBridge.nextRequestId();
        ALPCRequest request = ALPCRequest
                .newBuilder()
                .setId(id)
                .setTx(ALPCLXType.JAVA)
                .setRx(ALPCLXType.RUST)
                .setTarget(_information)
                .setAction("fuzzy_search_users")
                .build();
        // A null search word is sent as an empty string because protobuf string setters reject
        // null.
        com.zalvotec.proto.information.UserFuzzySearch body = com.zalvotec.proto.information.UserFuzzySearch.newBuilder().setSearchWord(search_word_data == null ? "" : search_word_data).setLimit(limit_data).build();

        unnamed.AlpcNativeBridge.sendRequest(id, request, body, new ByteCallback() {
            @Override
            public void onError(String s) {
                if (callback != null) {
                    // A bridge error is reported as completed(null); there is no separate error
                    // method on this callback.
                    callback.completed(null);
                }
            }

            @Override
            public void onSuccess(byte[] bytes) {
                try {
                    // Here parseFrom reads the raw onSuccess bytes; there is no null check on them
                    // as in the synchronous fetches.
                    UserInfoRecords userInfoRecords = UserInfoRecords.parseFrom(bytes);
                    List<FriendUser> friendUserList = new ArrayList<>();
                    if (userInfoRecords != null) {
                        for (UserInfoRecord record : userInfoRecords.getUsersList()) {
                            FriendUser friendUser = FriendUser.transform(record);
                            // As in the synchronous fetches, null transforms are skipped, so
                            // the list can be shorter than the reply.
                            if (friendUser != null) {
                                friendUserList.add(friendUser);
                            }
                        }
                    }
                    if (callback != null) {
                        // No matches give an empty list, not null.
                        callback.completed(friendUserList);
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    // A malformed reply is printed and then reported like a bridge error, with
                    // null.
                    if (callback != null) {
                        callback.completed(null);
                    }
                }
            }
        });
    }

    /**
     * Sends the database directory, the uid as a string, and the numeric JAVA sender value in
     * InformationConfig. Both strings must be non-null, since protobuf setters throw on null. No
     * callback is attached, so the caller cannot tell when or whether it took effect.
     */
    public static void init_config(String db_dir_data, String uid_data) {
        int id = unnamed.AlpcNativeBridge.nextRequestId();
        ALPCRequest request = ALPCRequest
                .newBuilder()
                .setId(id)
                .setTx(ALPCLXType.JAVA)
                .setRx(ALPCLXType.RUST)
                .setTarget(_information)
                .setAction("init_config")
                .build();
        com.zalvotec.proto.information.InformationConfig body = com.zalvotec.proto.information.InformationConfig.newBuilder().setDbDir(db_dir_data).setUid(uid_data).setTx(ALPCLXType.JAVA.getNumber()).build();

        unnamed.AlpcNativeBridge.sendRequest(id, request, body, null);
    }

    /**
     * Fire-and-forget removal of one group by id in PBLongInt; the outcome is not reported.
     */
    public static void remove_group(long group_id_data) {
        int id = unnamed.AlpcNativeBridge.nextRequestId();
        ALPCRequest request = ALPCRequest
                .newBuilder()
                .setId(id)
                .setTx(ALPCLXType.JAVA)
                .setRx(ALPCLXType.RUST)
                .setTarget(_information)
                .setAction("remove_group")
                .build();
        com.zalvotec.proto.scalar.ScalarValues.PBLongInt body = com.zalvotec.proto.scalar.ScalarValues.PBLongInt.newBuilder().setVal(group_id_data).build();

        unnamed.AlpcNativeBridge.sendRequest(id, request, body, null);
    }

    /**
     * Blocking read with no body; returns an empty list on missing bytes or a parse failure and
     * skips records whose transform returns null.
     */
    public static List<FriendUser> retrieve_users_with_remark() {
        int id = unnamed.AlpcNativeBridge.nextRequestId();
        ALPCRequest request = ALPCRequest
                .newBuilder()
                .setId(id)
                .setTx(ALPCLXType.JAVA)
                .setRx(ALPCLXType.RUST)
                .setTarget(_sync_information)
                .setAction("retrieve_users_with_remark")
                .build();

        NamedBytes namedBytes = unnamed.AlpcNativeBridge.syncRustBridgeRequest(request, null);

        List<FriendUser> result = new ArrayList<>();
        if (namedBytes.bytes != null) {
            try {
                UserInfoRecords userInfoRecords = UserInfoRecords.parseFrom(namedBytes.bytes);

                for (UserInfoRecord userInfoRecord : userInfoRecords.getUsersList()) {
                    FriendUser info = FriendUser.transform(userInfoRecord);
                    if (info != null) {
                        result.add(info);
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    /**
     * group_data must be non-null, since its transform() builds the body; the request is
     * fire-and-forget.
     */
    public static void update_group(GroupInfo group_data) {
        int id = unnamed.AlpcNativeBridge.nextRequestId();
        ALPCRequest request = ALPCRequest
                .newBuilder()
                .setId(id)
                .setTx(ALPCLXType.JAVA)
                .setRx(ALPCLXType.RUST)
                .setTarget(_information)
                .setAction("update_group")
                .build();
        com.zalvotec.proto.information.GroupInfoRecord body = group_data.transform();

        unnamed.AlpcNativeBridge.sendRequest(id, request, body, null);
    }

    /**
     * Converts each user with transform2 into an entry of UserInfoChangestList and reports success
     * or failure through the optional callback. A null list sends an empty change list, while a
     * null entry inside the list throws before anything is sent.
     */
    public static void update_user_black_info_list(List<FriendUser> list_data, OfflineSaveCallback callback) {
        int id = unnamed.AlpcNativeBridge.nextRequestId();
        ALPCRequest request = ALPCRequest
                .newBuilder()
                .setId(id)
                .setTx(ALPCLXType.JAVA)
                .setRx(ALPCLXType.RUST)
                .setTarget(_information)
                .setAction("update_user_black_info_list")
                .build();
        List body_list = new ArrayList<>();
        if (list_data != null) {
            for (FriendUser friendUser : list_data) {
                body_list.add(friendUser.transform2());
            }
        }
        // The whole list goes in one request, so one callback call covers all entries.
        com.zalvotec.proto.information.UserInfoChangestList body = com.zalvotec.proto.information.UserInfoChangestList.newBuilder().addAllChangestList(body_list).build();

        unnamed.AlpcNativeBridge.sendRequest(id, request, body, new ByteCallback() {
            @Override
            public void onError(String s) {
                if (callback != null) {
                    // Only the error text from the bridge is passed on; which entries were applied
                    // is not reported.
                    callback.error(s);
                }
            }

            @Override
            public void onSuccess(byte[] bytes) {
                if (callback != null) {
                    callback.completed();
                }
            }
        });
    }

    /**
     * Same body shape and callback handling as update_user_black_info_list; only the action name
     * differs.
     */
    public static void update_user_relation_info_list(List<FriendUser> list_data, OfflineSaveCallback callback) {
        int id = unnamed.AlpcNativeBridge.nextRequestId();
        ALPCRequest request = ALPCRequest
                .newBuilder()
                .setId(id)
                .setTx(ALPCLXType.JAVA)
                .setRx(ALPCLXType.RUST)
                .setTarget(_information)
                .setAction("update_user_relation_info_list")
                .build();
        List body_list = new ArrayList<>();
        if (list_data != null) {
            for (FriendUser friendUser : list_data) {
                body_list.add(friendUser.transform2());
            }
        }
        // Entries keep the order of list_data, as the loop appends them in iteration order.
        com.zalvotec.proto.information.UserInfoChangestList body = com.zalvotec.proto.information.UserInfoChangestList.newBuilder().addAllChangestList(body_list).build();

        unnamed.AlpcNativeBridge.sendRequest(id, request, body, new ByteCallback() {
            @Override
            public void onError(String s) {
                if (callback != null) {
                    callback.error(s);
                }
            }

            @Override
            public void onSuccess(byte[] bytes) {
                if (callback != null) {
                    callback.completed();
                }
            }
        });
    }

    /**
     * Third variant of the change-list update, again identical apart from the action name; edits
     * to one of the three usually apply to all.
     */
    public static void update_user_simple_info_list(List<FriendUser> list_data, OfflineSaveCallback callback) {
        int id = unnamed.AlpcNativeBridge.nextRequestId();
        ALPCRequest request = ALPCRequest
                .newBuilder()
                .setId(id)
                .setTx(ALPCLXType.JAVA)
                .setRx(ALPCLXType.RUST)
                .setTarget(_information)
                .setAction("update_user_simple_info_list")
                .build();
        List body_list = new ArrayList<>();
        if (list_data != null) {
            for (FriendUser friendUser : list_data) {
                body_list.add(friendUser.transform2());
            }
        }
        // An empty list_data still sends a request, with an empty change list.
        com.zalvotec.proto.information.UserInfoChangestList body = com.zalvotec.proto.information.UserInfoChangestList.newBuilder().addAllChangestList(body_list).build();

        unnamed.AlpcNativeBridge.sendRequest(id, request, body, new ByteCallback() {
            @Override
            public void onError(String s) {
                if (callback != null) {
                    callback.error(s);
                }
            }

            @Override
            public void onSuccess(byte[] bytes) {
                if (callback != null) {
                    callback.completed();
                }
            }
        });
    }

    /**
     * Builds the same GroupInfoRecord body as update_group but under the action upsert_group;
     * group_data must be non-null.
     */
    public static void upsert_group(GroupInfo group_data) {
        int id = unnamed.AlpcNativeBridge.nextRequestId();
        ALPCRequest request = ALPCRequest
                .newBuilder()
                .setId(id)
                .setTx(ALPCLXType.JAVA)
                .setRx(ALPCLXType.RUST)
                .setTarget(_information)
                .setAction("upsert_group")
                .build();
        com.zalvotec.proto.information.GroupInfoRecord body = group_data.transform();

        unnamed.AlpcNativeBridge.sendRequest(id, request, body, null);
    }

    /**
     * member_data must be non-null, since its transform() builds the GroupMemberRecord body; no
     * outcome is reported.
     */
    public static void upsert_member(GroupMemberInfo member_data) {
        int id = unnamed.AlpcNativeBridge.nextRequestId();
        ALPCRequest request = ALPCRequest
                .newBuilder()
                .setId(id)
                .setTx(ALPCLXType.JAVA)
                .setRx(ALPCLXType.RUST)
                .setTarget(_information)
                .setAction("upsert_member")
                .build();
        com.zalvotec.proto.information.GroupMemberRecord body = member_data.transform();

        unnamed.AlpcNativeBridge.sendRequest(id, request, body, null);
    }

    /**
     * Sends the record built by FriendUser.transform(), not transform2 as the list updates do, so
     * the body is a UserInfoRecord.
     */
    public static void upsert_user(FriendUser friend_user_data) {
        int id = unnamed.AlpcNativeBridge.nextRequestId();
        ALPCRequest request = ALPCRequest
                .newBuilder()
                .setId(id)
                .setTx(ALPCLXType.JAVA)
                .setRx(ALPCLXType.RUST)
                .setTarget(_information)
                .setAction("upsert_user")
                .build();
        com.zalvotec.proto.information.UserInfoRecord body = friend_user_data.transform();

        unnamed.AlpcNativeBridge.sendRequest(id, request, body, null);
    }
}
