/*
 * Adapts GroupInfoRepository to the IGroupRepository contract. Each method converts Group and
 * GroupMemeber to or from the service types GroupInfo and GroupMemberInfo, using one of four
 * static trans overloads, around a single call on the shared groupService. Each GroupInfo or
 * GroupMemberInfo overload maps null to null. Unlike the friend repository, member list reads
 * return null when the service returns null. Instances come only from the lazily created
 * singleton.
 */
package com.zalvotec.common.core.storage.db.repository;

import com.zalvotec.platform.im.bean.GroupInfo;
import com.zalvotec.platform.im.bean.GroupMemberInfo;
import com.zalvotec.sdk.core.storage.db.dao.Group;
import com.zalvotec.sdk.core.storage.db.dao.GroupMemeber;

import java.util.ArrayList;
import java.util.List;

import unnamed.GroupInfoRepository;

public class RGroupRepository implements IGroupRepository {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile RGroupRepository instance;

    GroupInfoRepository groupService = GroupInfoRepository.getInstance();

    private RGroupRepository() {
    }

    /**
     * The outer check avoids locking after creation, and the inner one stops two racing threads
     * from each creating an instance.
     */
    public static RGroupRepository getInstance() {
        if (instance == null) {
            synchronized (RGroupRepository.class) {
                if (instance == null) {
                    instance = new RGroupRepository();
                }
            }
        }
        return instance;
    }

    @Override
    public Group getGroup(long groupId) {
        // Returns null when the service has no such group.
        return trans(groupService.getGroup(groupId));
    }

    @Override
    public GroupMemeber getGroupMember(long groupId, String uid) {
        return trans(groupService.getGroupMember(groupId, uid));
    }

    @Override
    public List<GroupMemeber> getGroupMembers(long groupId) {
        List<GroupMemberInfo> members = groupService.getGroupMembers(groupId);
        // Stays null unless the service returns a list, so callers must check for null, not just
        // for an empty list.
        List<GroupMemeber> list = null;
        if(members!=null){
            list = new ArrayList<>();
            for(GroupMemberInfo memberInfo:members){
                list.add(trans(memberInfo));
            }
        }
        return list;
    }

    @Override
    public List<GroupMemeber> getGroupMembersByRole(long groupId, int role, int limit) {
        List<GroupMemberInfo> members = groupService.getGroupMembersByRole(groupId,role,limit);
        List<GroupMemeber> list = null;
        if(members!=null){
            list = new ArrayList<>();
            for(GroupMemberInfo memberInfo:members){
                list.add(trans(memberInfo));
            }
        }
        return list;
    }

    @Override
    public void insertGroup(Group group) {
        // A null group is skipped, so the service is not called. updateGroup uses the same guard
        // but calls the service's updateGroup instead of upsertGroup.
        GroupInfo info = trans(group);
        if(info!=null){
            groupService.upsertGroup(info);
        }

    }

    @Override
    public void insertMember(GroupMemeber groupMemeber) {
        // insertMember and updateMember both upsert. A null member has no guard here and reaches
        // the service as null.
        groupService.upsertMember(trans(groupMemeber));
    }

    @Override
    public void updateGroup(Group group) {
        GroupInfo info = trans(group);
        if(info!=null){
            groupService.updateGroup(info);
        }
    }

    @Override
    public void updateMember(GroupMemeber groupMemeber) {
        groupService.upsertMember(trans(groupMemeber));
    }

    public static GroupMemberInfo trans(GroupMemeber groupMemeber) {
        if( groupMemeber == null){
            return null;
        }
        GroupMemberInfo groupMember = new GroupMemberInfo();
        // The member uid must be a decimal long string: Long.parseLong throws
        // NumberFormatException for null, empty or non-numeric text.
        groupMember.uid = Long.parseLong(groupMemeber.getUid());
        groupMember.groupId = groupMemeber.getGroupId();
        groupMember.roleFlg = groupMemeber.getRoleFlg();
        groupMember.noiseStrategy = groupMemeber.getNoiseStrategy();
        groupMember.nickname = groupMemeber.getNickname();
        groupMember.avatar = groupMemeber.getAvatar();
        groupMember.status = groupMemeber.getStatus();
        groupMember.invalid = groupMemeber.getInvalid();
        groupMember.memberLevel = groupMemeber.getMemberLevel();
        groupMember.headDressString = groupMemeber.getHeadDressString();
        groupMember.usernamePattern = groupMemeber.getUsernamePatternString();
        groupMember.groupTagInfoList = groupMemeber.getGroupTagInfoListString();
        groupMember.lastTalkTime = groupMemeber.getLastTalkTime();
        groupMember.disableTalk = groupMemeber.getDisableTalk();
        groupMember.dutyDesc = groupMemeber.getDutyDesc();
        // gender is copied through the public field in both directions, not through an accessor.
        groupMember.gender = groupMemeber.gender;
        groupMember.nicknameEffect = groupMemeber.getNicknameEffect();
        return groupMember;
    }

    public static GroupMemeber trans(GroupMemberInfo groupMember) {
        if( groupMember == null){
            return null;
        }
        GroupMemeber groupMemeber = new GroupMemeber();
        // The long uid becomes its decimal string, so 1001 becomes "1001".
        groupMemeber.setUid(String.valueOf(groupMember.uid));
        groupMemeber.setGroupId(groupMember.groupId);
        groupMemeber.setRoleFlg(groupMember.roleFlg);
        groupMemeber.setNoiseStrategy(groupMember.noiseStrategy);
        groupMemeber.setNickname(groupMember.nickname);
        groupMemeber.setAvatar(groupMember.avatar);
        groupMemeber.setStatus(groupMember.status);
        groupMemeber.setInvalid(groupMember.invalid);
        groupMemeber.setMemberLevel(groupMember.memberLevel);
        groupMemeber.setHeadDressString(groupMember.headDressString);
        groupMemeber.setUsernamePatternString(groupMember.usernamePattern);
        groupMemeber.setGroupTagInfoListString(groupMember.groupTagInfoList);
        groupMemeber.setLastTalkTime(groupMember.lastTalkTime);
        groupMemeber.setDisableTalk(groupMember.disableTalk);
        groupMemeber.setDutyDesc(groupMember.dutyDesc);
        groupMemeber.gender = groupMember.gender;
        groupMemeber.setNicknameEffect(groupMember.nicknameEffect);
        return groupMemeber;
    }

    public static Group trans(GroupInfo info){
        if(info==null){
            return null;
        }
        Group g = new Group();
        g.setId(info.groupId);
        g.setName(info.name);
        g.setSummary(info.summary);
        g.setNotice(info.notice);
        // noticeTime and chId widen from int to long here. The reverse overload casts them back to
        // int, which keeps only the low 32 bits: 4294967301 (2^32 + 5) would come back as 5.
        g.setNoticeTime((long) info.noticeTime);
        g.setOwnerId(info.ownerId);
        g.setMaxUserCount(info.maxUserCount);
        // The service field groupType is stored through setType and read back through
        // getGroupType.
        g.setType(info.groupType);
        g.setChId((long) info.chId);
        g.setAvatar(info.avatars);
        g.setNoiseStrategy(info.noiseStrategy);
        g.setCanInvite(info.canInvite);
        g.setCurrentUserCount(info.currentUserCount);
        g.setIsInGroup(info.isInGroup);
        g.setDissolve(info.dissolve);
        g.setLabelList(info.labels);
        g.groupCode = info.groupCode;
        g.groupApplyJumpUrl = info.groupApplyJumpUrl;
        g.enable = info.enable;
        g.setTagListStr(info.tagList);
        return g;
    }

    /**
     * Maps a Group back to a GroupInfo field by field, returning null for null input. insertGroup
     * and updateGroup rely on that null result to skip the service call.
     */
    public static GroupInfo trans(Group g){
        if(g==null){
            return null;
        }
        GroupInfo info = new GroupInfo();
        info.groupId = g.getId();
        info.name = g.getName();
        info.summary = g.getSummary();
        info.notice = g.getNotice();
        info.noticeTime = (int) g.getNoticeTime();
        info.ownerId = g.getOwnerId();
        info.maxUserCount = g.getMaxUserCount();
        info.groupType = g.getGroupType();
        info.chId = (int) g.getChId();
        info.avatars = g.getAvatar();
        info.noiseStrategy = g.getNoiseStrategy();
        info.canInvite = g.getCanInvite();
        info.currentUserCount = g.getCurrentUserCount();
        info.isInGroup = g.getIsInGroup();
        info.dissolve = g.getDissolve();
        info.labels = g.getLabelList();
        info.groupCode = g.groupCode;
        info.groupApplyJumpUrl = g.groupApplyJumpUrl;
        info.enable = g.enable;
        info.tagList = g.getTagListStr();
        return info;
    }
}
