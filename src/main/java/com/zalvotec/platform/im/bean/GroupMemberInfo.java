/*
 * Holds one user's membership in one group, keyed by uid and groupId, with role, mute setting and
 * per-group display data. It converts to and from the GroupMemberRecord message and the
 * DbGroupMemberRecord database record. The static transform overloads copy every field and return
 * null for null input, while transform() and transformV2() build the outbound forms from all
 * fields. On the database path numbers pass through SummaryEncoder, while strings are copied as
 * returned.
 */
package com.zalvotec.platform.im.bean;

import androidx.annotation.Keep;

import com.zalvotec.feat.uniffi.information.DbGroupMemberRecord;
import com.zalvotec.proto.information.GroupMemberRecord;

import unnamed.SummaryEncoder;

@Keep
public class GroupMemberInfo {

    //自己的userId
    public long uid;
    //群的groupId
    public long groupId;
    //自己在群里的权限flg，按照群类型分
    public int roleFlg;
    //群消息的免打扰设置
    public int noiseStrategy;
    //用户在群里的昵称
    public String nickname;
    //用户在群里的头像
    public String avatar;

    public int status;

    public int invalid;

    public int memberLevel;
    public String headDressString;

    public String usernamePattern;
    //群标签
    public String groupTagInfoList;

    /**
     * lastTalkTime and disableTalk are Strings in every form, not numbers, so no conversion is
     * applied to them in any direction.
     */
    public String lastTalkTime;

    public String disableTalk;

    public String dutyDesc;

    public String gender;

    public String nicknameEffect;


    /**
     * Message path: copies each field directly. Null input gives null.
     */
    public static GroupMemberInfo transform(GroupMemberRecord pb) {

        if (pb != null) {
            GroupMemberInfo pojo = new GroupMemberInfo();
            pojo.uid = pb.getUid();
            pojo.groupId = pb.getGroupId();
            pojo.roleFlg = pb.getRoleFlg();
            pojo.noiseStrategy = pb.getNoiseStrategy();
            pojo.nickname = pb.getNickname();
            pojo.avatar = pb.getAvatar();
            pojo.status = pb.getStatus();
            pojo.invalid = pb.getInvalid();
            pojo.memberLevel = pb.getMemberLevel();
            pojo.headDressString = pb.getHeadDressString();
            pojo.usernamePattern = pb.getUsernamePattern();
            pojo.groupTagInfoList = pb.getGroupTagInfoList();
            pojo.lastTalkTime = pb.getLastTalkTime();
            pojo.disableTalk = pb.getDisableTalk();
            pojo.dutyDesc = pb.getDutyDesc();
            pojo.gender = pb.getGender();
            pojo.nicknameEffect = pb.getNicknameEffect();

            return pojo;
        }

        return null;
    }

    /**
     * Database path: uid and groupId go through SummaryEncoder.toLong and the int fields through
     * SummaryEncoder.toInt, while strings are assigned unchanged.
     */
    public static GroupMemberInfo transform(DbGroupMemberRecord pb) {

        if (pb != null) {
            GroupMemberInfo pojo = new GroupMemberInfo();
            pojo.uid = SummaryEncoder.toLong(pb.getUid());
            pojo.groupId = SummaryEncoder.toLong(pb.getGroupId());
            pojo.roleFlg = SummaryEncoder.toInt(pb.getRoleFlg());
            pojo.noiseStrategy = SummaryEncoder.toInt(pb.getNoiseStrategy());
            pojo.nickname = pb.getNickname();
            pojo.avatar = pb.getAvatar();
            pojo.status = SummaryEncoder.toInt(pb.getStatus());
            pojo.invalid = SummaryEncoder.toInt(pb.getInvalid());
            pojo.memberLevel = SummaryEncoder.toInt(pb.getMemberLevel());
            pojo.headDressString = pb.getHeadDressString();
            pojo.usernamePattern = pb.getUsernamePattern();
            pojo.groupTagInfoList = pb.getGroupTagInfoList();
            pojo.lastTalkTime = pb.getLastTalkTime();
            pojo.disableTalk = pb.getDisableTalk();
            pojo.dutyDesc = pb.getDutyDesc();
            pojo.gender = pb.getGender();
            pojo.nicknameEffect = pb.getNicknameEffect();

            return pojo;
        }

        return null;
    }

    /**
     * Each string passes through SummaryEncoder.nullToEmpty before its setter, so none reaches the
     * builder raw. Numeric fields are set as stored.
     */
    public GroupMemberRecord transform() {

        return GroupMemberRecord.newBuilder()
                .setUid(uid)
                .setGroupId(groupId)
                .setRoleFlg(roleFlg)
                .setNoiseStrategy(noiseStrategy)
                .setNickname(SummaryEncoder.nullToEmpty(nickname))
                .setAvatar(SummaryEncoder.nullToEmpty(avatar))
                .setStatus(status)
                .setInvalid(invalid)
                .setMemberLevel(memberLevel)
                .setHeadDressString(SummaryEncoder.nullToEmpty(headDressString))
                .setUsernamePattern(SummaryEncoder.nullToEmpty(usernamePattern))
                .setGroupTagInfoList(SummaryEncoder.nullToEmpty(groupTagInfoList))
                .setLastTalkTime(SummaryEncoder.nullToEmpty(lastTalkTime))
                .setDisableTalk(SummaryEncoder.nullToEmpty(disableTalk))
                .setDutyDesc(SummaryEncoder.nullToEmpty(dutyDesc))
                .setGender(SummaryEncoder.nullToEmpty(gender))
                .setNicknameEffect(SummaryEncoder.nullToEmpty(nicknameEffect))
                .build();
    }

    /**
     * The database record gets the raw field values, so null strings stay null. The first
     * constructor argument is always null here.
     */
    public DbGroupMemberRecord transformV2() {

        return new DbGroupMemberRecord(
                null,
                uid,
                groupId,
                roleFlg,
                noiseStrategy,
                nickname,
                avatar,
                status,
                invalid,
                memberLevel,
                headDressString,
                usernamePattern,
                groupTagInfoList,
                lastTalkTime,
                disableTalk,
                dutyDesc,
                gender,
                nicknameEffect);
    }


}
