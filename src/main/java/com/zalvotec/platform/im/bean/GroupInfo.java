/*
 * Holds one group's profile, settings and the current user's membership flags, and converts it to
 * and from the GroupInfoRecord message and the DbGroupInfoRecord database record. The static
 * transform overloads create a GroupInfo and return null for null input, while transform() and
 * transformV2() build the two outbound forms. Every field is carried in all four conversions. The
 * database side differs in using long values for chId and noticeTime and in passing numbers
 * through SummaryEncoder.
 */
package com.zalvotec.platform.im.bean;

import androidx.annotation.Keep;

import com.zalvotec.feat.uniffi.information.DbGroupInfoRecord;
import com.zalvotec.proto.information.GroupInfoRecord;

import unnamed.SummaryEncoder;

@Keep
public class GroupInfo {

    //群id
    public long groupId;
    //群名称
    public String name;
    //群简介
    public String summary;
    //群主
    public String ownerId;
    //最大群组人数
    public int maxUserCount;
    //群类型：普通或工会群
    public int groupType;
    //群所在的imChannelId
    public int chId;

    public String avatars;


    public int noiseStrategy;//免打扰

    public int canInvite;

    public int currentUserCount;

    public String notice;

    public int noticeTime;

    public String becomeClubUrl;

    public int dissolve;

    public String labels;

    /**
     * Read from getIsInGroup() on the message and from isInGroup() on the database record, and
     * kept as an int in both directions.
     */
    public int isInGroup;

    public long groupCode;


    public String groupApplyJumpUrl;

    public int enable;

    public String tagList;

    /**
     * Copies every message field one to one, including groupType from getGrouptype. Null input
     * yields null.
     */
    public static GroupInfo transform(GroupInfoRecord groupRecord) {

        if (groupRecord != null) {
            GroupInfo group = new GroupInfo();
            group.groupId = groupRecord.getGroupId();
            group.name = groupRecord.getName();
            group.summary = groupRecord.getSummary();
            group.ownerId = groupRecord.getOwnerId();
            group.maxUserCount = groupRecord.getMaxUserCount();
            group.groupType = groupRecord.getGrouptype();
            group.chId = groupRecord.getChId();
            group.avatars = groupRecord.getAvatars();
            group.noiseStrategy = groupRecord.getNoiseStrategy();
            group.canInvite = groupRecord.getCanInvite();
            group.currentUserCount = groupRecord.getCurrentUserCount();
            group.notice = groupRecord.getNotice();
            group.noticeTime = groupRecord.getNoticeTime();
            group.becomeClubUrl = groupRecord.getBecomeClubUrl();
            group.dissolve = groupRecord.getDissolve();
            group.labels = groupRecord.getLabels();
            group.isInGroup = groupRecord.getIsInGroup();
            group.groupCode = groupRecord.getGroupCode();
            group.groupApplyJumpUrl = groupRecord.getGroupApplyJumpUrl();
            group.enable = groupRecord.getEnable();
            group.tagList = groupRecord.getTagList();
            return group;
        }

        return null;
    }

    /**
     * On the database path, numbers go through SummaryEncoder.toInt or toLong, and strings are
     * assigned unchanged.
     */
    public static GroupInfo transform(DbGroupInfoRecord groupRecord) {

        if (groupRecord != null) {
            GroupInfo group = new GroupInfo();
            group.groupId = SummaryEncoder.toLong(groupRecord.getGroupId());
            group.name = groupRecord.getName();
            group.summary = groupRecord.getSummary();
            group.ownerId = groupRecord.getOwnerId();
            group.maxUserCount = SummaryEncoder.toInt(groupRecord.getMaxUserCount());
            group.groupType = SummaryEncoder.toInt(groupRecord.getGrouptype());
            // chId is converted to long and then cast to int, which keeps only the low 32 bits.
            // For example, 4294967297 becomes 1.
            group.chId = (int) SummaryEncoder.toLong(groupRecord.getChId());
            group.avatars = groupRecord.getAvatars();
            group.noiseStrategy = SummaryEncoder.toInt(groupRecord.getNoiseStrategy());
            group.canInvite = SummaryEncoder.toInt(groupRecord.getCanInvite());
            group.currentUserCount = SummaryEncoder.toInt(groupRecord.getCurrentUserCount());
            group.notice = groupRecord.getNotice();
            // noticeTime is narrowed the same way as chId, so only values within int range come
            // through intact.
            group.noticeTime = (int) SummaryEncoder.toLong(groupRecord.getNoticeTime());
            group.becomeClubUrl = groupRecord.getBecomeClubUrl();
            group.dissolve = SummaryEncoder.toInt(groupRecord.getDissolve());
            group.labels = groupRecord.getLabels();
            group.isInGroup = SummaryEncoder.toInt(groupRecord.isInGroup());
            group.groupCode = SummaryEncoder.toLong(groupRecord.getGroupCode());
            group.groupApplyJumpUrl = groupRecord.getGroupApplyJumpUrl();
            group.enable = SummaryEncoder.toInt(groupRecord.getEnable());
            group.tagList = groupRecord.getTagList();
            return group;
        }

        return null;
    }

    /**
     * Builds the message with every string wrapped in SummaryEncoder.nullToEmpty and every number
     * set as stored.
     */
    public GroupInfoRecord transform() {

        return GroupInfoRecord.newBuilder()
                .setGroupId(groupId)
                .setName(SummaryEncoder.nullToEmpty(name))
                .setSummary(SummaryEncoder.nullToEmpty(summary))
                .setOwnerId(SummaryEncoder.nullToEmpty(ownerId))
                .setMaxUserCount(maxUserCount)
                .setGrouptype(groupType)
                .setChId(chId)
                .setAvatars(SummaryEncoder.nullToEmpty(avatars))
                .setNoiseStrategy(noiseStrategy)
                .setCanInvite(canInvite)
                .setCurrentUserCount(currentUserCount)
                .setNotice(SummaryEncoder.nullToEmpty(notice))
                .setNoticeTime(noticeTime)
                .setBecomeClubUrl(SummaryEncoder.nullToEmpty(becomeClubUrl))
                .setDissolve(dissolve)
                .setLabels(SummaryEncoder.nullToEmpty(labels))
                .setIsInGroup(isInGroup)
                .setGroupCode(groupCode)
                .setGroupApplyJumpUrl(SummaryEncoder.nullToEmpty(groupApplyJumpUrl))
                .setEnable(enable)
                .setTagList(SummaryEncoder.nullToEmpty(tagList))
                .build();
    }

    /**
     * Builds the database record with raw strings and a null first argument. chId and noticeTime
     * are widened to long, which loses nothing, so int values come back unchanged through
     * transform(DbGroupInfoRecord).
     */
    public DbGroupInfoRecord transformV2() {

        return new DbGroupInfoRecord(
                null,
                groupId,
                name,
                summary,
                ownerId,
                maxUserCount,
                groupType,
                (long) chId,
                avatars,
                noiseStrategy,
                canInvite,
                currentUserCount,
                notice,
                (long) noticeTime,
                becomeClubUrl,
                dissolve,
                labels,
                isInGroup,
                groupCode,
                groupApplyJumpUrl,
                enable,
                tagList);
    }


}
