// Stand-in for the native core's information store (targets "_information" and "sync_information" of the app's Rust
// core megazord, not in the tree): the user's friends as the app hands them over (the friend list FriendService
// fetches with getFriendListByPage and saves through update_user_simple_info_list; update_user_relation_info_list;
// update_user_black_info_list, the server's blacklist, relation 2; upsert_user, a whole record), kept by uid in the order
// first saved, with the sync batch flag each change carries (update_users_not_friend: the users saved under an older
// flag, not in this sync's lists, become not friends, relation 0), searched by fuzzy_search_users (the users whose name or remark
// contains the search word, up to the limit), and the synchronous queries fetch_users_by_limit (the friends, relation 1;
// UserPage: the first row's offset and the count) and fetch_user_with_uid answered from it; the groups and members the app saves
// from the server's group answers (upsert_group, update_group, remove_group, upsert_member), answering
// fetch_group_with_groupid, fetch_all_local_group, fetch_member_with_groupid_and_uid, fetch_members_with_groupid and
// fetch_members_with_groupid_and_role_and_limit. "init_config" opens the user's store (Store). Every other action is
// accepted and not answered, as before.
package megazord;

import com.zalvotec.proto.FfiMessage.ALPCMessage;
import com.zalvotec.proto.FfiMessage.ALPCStatusCode;
import com.zalvotec.proto.information.GroupInfoRecord;
import com.zalvotec.proto.information.GroupInfoRecords;
import com.zalvotec.proto.information.GroupMemberIndex;
import com.zalvotec.proto.information.GroupMemberRecord;
import com.zalvotec.proto.information.GroupMemberRecords;
import com.zalvotec.proto.information.GroupMemberRoleLimitIndex;
import com.zalvotec.proto.information.InformationConfig;
import com.zalvotec.proto.information.UserFuzzySearch;
import com.zalvotec.proto.information.UserInfoChangest;
import com.zalvotec.proto.information.UserInfoChangestList;
import com.zalvotec.proto.information.UserInfoRecord;
import com.zalvotec.proto.information.UserInfoRecords;
import com.zalvotec.proto.information.UserPage;
import com.zalvotec.proto.scalar.ScalarValues;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class InformationService {
    static final String TARGET = "_information";
    static final String SYNC_TARGET = "sync_information";
    static final Map<Long, UserInfoRecord> users = Collections.synchronizedMap(new LinkedHashMap<>());
    /** The sync batch flag each user was last saved under (none: saved before this process's syncs). */
    static final Map<Long, Long> batchFlags = Collections.synchronizedMap(new LinkedHashMap<>());
    static final Map<Long, GroupInfoRecord> groups = Collections.synchronizedMap(new LinkedHashMap<>());
    /** The members by group id and uid. */
    static final Map<String, GroupMemberRecord> groupMembers = Collections.synchronizedMap(new LinkedHashMap<>());

    private InformationService() {
    }

    static void handle(ALPCMessage message) throws Exception {
        switch (message.getRequest().getAction()) {
            case "init_config": {
                InformationConfig config = InformationConfig.parseFrom(message.getPayload());
                Store.open(config.getDbDir(), config.getUid());
                break;
            }
            case "upsert_group":
            case "update_group": {
                GroupInfoRecord group = GroupInfoRecord.parseFrom(message.getPayload());
                synchronized (groups) {
                    GroupInfoRecord old = groups.get(group.getGroupId());
                    groups.put(group.getGroupId(), old == null ? group : old.toBuilder().mergeFrom(group).build());
                }
                Store.write("groups", snapshot(groups));
                break;
            }
            case "remove_group": {
                long id = ScalarValues.PBLongInt.parseFrom(message.getPayload()).getVal();
                groups.remove(id);
                synchronized (groupMembers) {
                    groupMembers.values().removeIf(m -> m.getGroupId() == id);
                }
                Store.write("groups", snapshot(groups));
                Store.write("members", snapshot(groupMembers));
                break;
            }
            case "upsert_member": {
                GroupMemberRecord member = GroupMemberRecord.parseFrom(message.getPayload());
                String key = member.getGroupId() + "_" + member.getUid();
                synchronized (groupMembers) {
                    GroupMemberRecord old = groupMembers.get(key);
                    groupMembers.put(key, old == null ? member : old.toBuilder().mergeFrom(member).build());
                }
                Store.write("members", snapshot(groupMembers));
                break;
            }
            case "update_user_simple_info_list":
            case "update_user_relation_info_list":
            case "update_user_black_info_list":
                for (UserInfoChangest user : UserInfoChangestList.parseFrom(message.getPayload()).getChangestListList()) {
                    save(record(user), false);
                    if (user.getBatchUpdateFlag() != 0) {
                        batchFlags.put(user.getUid(), user.getBatchUpdateFlag());
                    }
                }
                Core.reply(message, SocketService.bool(true));
                break;
            case "update_users_not_friend": {
                long flag = ScalarValues.PBLongInt.parseFrom(message.getPayload()).getVal();
                for (UserInfoRecord user : snapshot(users)) {
                    Long saved = batchFlags.get(user.getUid());
                    if (user.getRelation() != 0 && (saved == null || saved < flag)) {
                        save(user.toBuilder().setRelation(0).build(), true);
                    }
                }
                Core.reply(message, SocketService.bool(true));
                break;
            }
            case "upsert_user":
                // a whole record (a removed friend's relation 0 too): it replaces the stored one
                save(UserInfoRecord.parseFrom(message.getPayload()), true);
                break;
            case "fuzzy_search_users": {
                UserFuzzySearch search = UserFuzzySearch.parseFrom(message.getPayload());
                List<UserInfoRecord> found = new ArrayList<>();
                for (UserInfoRecord user : snapshot(users)) {
                    if (found.size() < search.getLimit() && (user.getName().contains(search.getSearchWord())
                            || user.getRemark().contains(search.getSearchWord()))) {
                        found.add(user);
                    }
                }
                Core.reply(message, UserInfoRecords.newBuilder().addAllUsers(found).build());
                break;
            }
            default:
        }
    }

    static ALPCMessage handleSync(ALPCMessage message) throws Exception {
        switch (message.getRequest().getAction()) {
            case "fetch_users_by_limit": {
                UserPage page = UserPage.parseFrom(message.getPayload());
                List<UserInfoRecord> all;
                synchronized (users) {
                    all = new ArrayList<>(users.values());
                }
                all.removeIf(user -> user.getRelation() != 1); // friends only (a removed friend's relation is 0, a blocked user's 2)
                int from = Math.min(Math.max(page.getPage(), 0), all.size());
                int to = Math.min(from + Math.max(page.getCount(), 0), all.size());
                return Core.response(message, ALPCStatusCode.Ok,
                        UserInfoRecords.newBuilder().addAllUsers(all.subList(from, to)).build().toByteString());
            }
            case "fetch_user_with_uid": {
                UserInfoRecord user = users.get(ScalarValues.PBLongInt.parseFrom(message.getPayload()).getVal());
                return user == null ? Core.error(message, "ClientError Happened: NotFound") : Core.response(message, ALPCStatusCode.Ok, user.toByteString());
            }
            case "fetch_group_with_groupid": {
                GroupInfoRecord group = groups.get(ScalarValues.PBLongInt.parseFrom(message.getPayload()).getVal());
                return group == null ? Core.error(message, "ClientError Happened: NotFound") : Core.response(message, ALPCStatusCode.Ok, group.toByteString());
            }
            case "fetch_all_local_group":
                return Core.response(message, ALPCStatusCode.Ok,
                        GroupInfoRecords.newBuilder().addAllGroups(snapshot(groups)).build().toByteString());
            case "fetch_member_with_groupid_and_uid": {
                GroupMemberIndex index = GroupMemberIndex.parseFrom(message.getPayload());
                GroupMemberRecord member = groupMembers.get(index.getGroupId() + "_" + index.getUid());
                return member == null ? Core.error(message, "ClientError Happened: NotFound") : Core.response(message, ALPCStatusCode.Ok, member.toByteString());
            }
            case "fetch_members_with_groupid":
                return Core.response(message, ALPCStatusCode.Ok, GroupMemberRecords.newBuilder()
                        .addAllMembers(members(ScalarValues.PBLongInt.parseFrom(message.getPayload()).getVal())).build().toByteString());
            case "fetch_members_with_groupid_and_role_and_limit": {
                GroupMemberRoleLimitIndex index = GroupMemberRoleLimitIndex.parseFrom(message.getPayload());
                List<GroupMemberRecord> list = new ArrayList<>();
                for (GroupMemberRecord member : members(index.getGroupId())) {
                    if (member.getRoleFlg() == index.getRole() && list.size() < index.getLimit()) {
                        list.add(member);
                    }
                }
                return Core.response(message, ALPCStatusCode.Ok, GroupMemberRecords.newBuilder().addAllMembers(list).build().toByteString());
            }
            default:
                return ALPCMessage.getDefaultInstance();
        }
    }

    /** Reads the user's friends, groups and members back from the store, beside those kept so far if keep. */
    static void load(boolean keep) {
        if (!keep) {
            users.clear();
            batchFlags.clear();
            groups.clear();
            groupMembers.clear();
        }
        for (UserInfoRecord user : Store.read("users", UserInfoRecord.parser())) {
            users.putIfAbsent(user.getUid(), user);
        }
        for (GroupInfoRecord group : Store.read("groups", GroupInfoRecord.parser())) {
            groups.putIfAbsent(group.getGroupId(), group);
        }
        for (GroupMemberRecord member : Store.read("members", GroupMemberRecord.parser())) {
            groupMembers.putIfAbsent(member.getGroupId() + "_" + member.getUid(), member);
        }
        Store.write("users", snapshot(users));
        Store.write("groups", snapshot(groups));
        Store.write("members", snapshot(groupMembers));
    }

    static <T> List<T> snapshot(Map<?, T> map) {
        synchronized (map) {
            return new ArrayList<>(map.values());
        }
    }

    /** The stored members of a group, in the order first saved. */
    static List<GroupMemberRecord> members(long groupId) {
        List<GroupMemberRecord> list = new ArrayList<>();
        for (GroupMemberRecord member : snapshot(groupMembers)) {
            if (member.getGroupId() == groupId) {
                list.add(member);
            }
        }
        return list;
    }

    /** A whole record replaces the stored one; a change is merged into it: the fields it sets replace the stored ones. */
    static void save(UserInfoRecord user, boolean whole) {
        synchronized (users) {
            UserInfoRecord old = users.get(user.getUid());
            users.put(user.getUid(), old == null || whole ? user : old.toBuilder().mergeFrom(user).build());
        }
        Store.write("users", snapshot(users));
    }

    static UserInfoRecord record(UserInfoChangest c) {
        return UserInfoRecord.newBuilder().setUid(c.getUid()).setRemark(c.getRemark()).setName(c.getName())
                .setIconUrl(c.getIconUrl()).setGender(c.getGender()).setRelation(c.getRelation())
                .setHeadDressString(c.getHeadDressString()).setUsernamePattern(c.getUsernamePattern())
                .setMemberLevel(c.getMemberLevel()).setRelationIcon(c.getRelationIcon()).setRelationType(c.getRelationType())
                .setRelationScore(c.getRelationScore()).setDynamicRelationIcon(c.getDynamicRelationIcon())
                .setSpecialFollowStatus(c.getSpecialFollowStatus()).setPinyin(c.getPinyin()).setDisturb(c.getDisturb())
                .setNicknameEffect(c.getNicknameEffect()).build();
    }
}
