/*
 * Declares lookups and writes for groups and their members. Groups are keyed by a numeric group
 * id, and members also by a string uid. RGroupRepository implements it by converting to and from
 * GroupInfo and GroupMemberInfo.
 */
package com.zalvotec.common.core.storage.db.repository;

import com.zalvotec.sdk.core.storage.db.dao.Group;
import com.zalvotec.sdk.core.storage.db.dao.GroupMemeber;

import java.util.List;

public interface IGroupRepository {
    Group getGroup(long groupId);

    GroupMemeber getGroupMember(long groupId, String uid);

    List<GroupMemeber> getGroupMembers(long groupId);

    List<GroupMemeber> getGroupMembersByRole(long groupId, int role, int limit);

    void insertGroup(Group group);

    void insertMember(GroupMemeber groupMemeber);

    void updateGroup(Group group);

    void updateMember(GroupMemeber groupMemeber);
}
