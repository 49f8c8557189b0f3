/*
 * Routes group and member reads and writes to one of two native bindings, InformationUFfi or
 * InformationFfi. The binding is chosen by ImClientConfig.isUFfiEnabled() on every call, so
 * changing that setting switches the backend from the next call on. One lazily created shared
 * instance is reached through getInstance(). The repository holds no state of its own and passes
 * arguments and results straight through.
 */
package unnamed;

import com.zalvotec.platform.im.bean.GroupInfo;
import com.zalvotec.platform.im.bean.GroupMemberInfo;
import com.zalvotec.platform.im.ffi.InformationFfi;
import com.zalvotec.platform.im.ffi.InformationUFfi;

import java.util.List;

public class GroupInfoRepository {
    public static GroupInfoRepository instance = null;

    /**
     * Double-checked lazy creation: the outer null test skips locking once the instance exists,
     * and the second test inside the class lock stops two racing threads from each creating one.
     */
    public static GroupInfoRepository getInstance() {
        if (instance == null) {
            synchronized (GroupInfoRepository.class) {
                if (instance == null) {
                    instance = new GroupInfoRepository();
                }
            }
        }
        return instance;
    }

    public void removeGroup(long groupId) {
        if (ImClientConfig.getInstance().isUFfiEnabled()) {
            InformationUFfi.removeGroup(groupId);
        } else {
            InformationFfi.remove_group(groupId);
        }
    }

    public GroupInfo getGroup(long groupId) {
        return ImClientConfig.getInstance().isUFfiEnabled() ? InformationUFfi.fetchGroupWithGroupid(groupId) : InformationFfi.fetch_group_with_groupid(groupId);
    }

    /**
     * userId is parsed with Long.parseLong before either binding is called, so a null or
     * non-numeric id such as "abc" throws NumberFormatException here, while "42" becomes 42L.
     */
    public GroupMemberInfo getGroupMember(long groupId, String userId) {
        return ImClientConfig.getInstance().isUFfiEnabled() ? InformationUFfi.fetchMemberWithGroupidAndUid(groupId, Long.parseLong(userId)) : InformationFfi.fetch_member_with_groupid_and_uid(groupId, Long.parseLong(userId));
    }

    public List<GroupMemberInfo> getGroupMembers(long groupId) {
        return ImClientConfig.getInstance().isUFfiEnabled() ? InformationUFfi.fetchMembersWithGroupid(groupId) : InformationFfi.fetch_members_with_groupid(groupId);
    }

    /**
     * role and limit are passed unchanged to whichever binding is chosen, and that binding does
     * the filtering.
     */
    public List<GroupMemberInfo> getGroupMembersByRole(long groupId, int role, int limit) {
        return ImClientConfig.getInstance().isUFfiEnabled() ? InformationUFfi.fetchMembersWithGroupidAndRoleAndLimit(groupId, role, limit) : InformationFfi.fetch_members_with_groupid_and_role_and_limit(groupId, role, limit);
    }

    public List<GroupInfo> getAllGroups() {
        return ImClientConfig.getInstance().isUFfiEnabled() ? InformationUFfi.fetchAllLocalGroup() : InformationFfi.fetch_all_local_group();
    }

    public void updateGroup(GroupInfo groupInfo) {
        if (ImClientConfig.getInstance().isUFfiEnabled()) {
            InformationUFfi.updateGroup(groupInfo);
        } else {
            InformationFfi.update_group(groupInfo);
        }
    }

    public void upsertGroup(GroupInfo groupInfo) {
        if (ImClientConfig.getInstance().isUFfiEnabled()) {
            InformationUFfi.upsertGroup(groupInfo);
        } else {
            InformationFfi.upsert_group(groupInfo);
        }
    }

    public void upsertMember(GroupMemberInfo memberInfo) {
        if (ImClientConfig.getInstance().isUFfiEnabled()) {
            InformationUFfi.upsertMember(memberInfo);
        } else {
            InformationFfi.upsert_member(memberInfo);
        }
    }
}
