/*
 * Holds one group's profile as a serializable bean with nullable wrapper fields, where most
 * numeric getters turn null into 0 so callers always get a number. Tags, labels and avatars each
 * live in two forms, a list and a JSON string, and the getters fill whichever form is missing
 * through Gson: a list getter parses the string, and a string getter serializes the list. The tag
 * and label getters store what they build back into the field, so after the first call the two
 * forms no longer follow each other. Avatars work differently: setAvatars writes the JSON into
 * avatar at once, and getAvatars parses it again on each call.
 */
package com.zalvotec.sdk.core.storage.db.dao;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvotec.core.storage.db.model.GroupManagerBean;

import java.io.Serializable;
import java.util.List;

import unnamed.GsonHolder;

public class Group implements Serializable {

    private static final long serialVersionUID = -8927425963479161184L;
    private Long autoId;
    private Long id;

    private String name;
    private String notice;
    private String summary;
    private Long noticeTime;
    private String ownerId;
    private Integer maxUserCount;
    private Integer type;

    private Long chId;

    private String avatar;

    private Integer noiseStrategy;

    //是否可以被邀请
    private Integer canInvite;

    //当前群成员人数
    private Integer currentUserCount;

    /**
     * Read through both getInGroup and getIsInGroup, and written by both setInGroup and
     * setIsInGroup; all four methods use this one field, and both getters report null as 0.
     */
    private Integer isInGroup;

    /**
     * Integer form read through getDissolve, with null reported as 0; it is separate from the
     * boolean isGroupDissolve, and neither setter updates the other.
     */
    private Integer dissolve;


    /**
     * JSON text of tagList; either form may be the only one present, and getTagListStr and
     * getTagList each build the missing one on demand.
     */
    private String tagListStr;

    private List<GroupTag> tagList;

    /**
     * JSON text of labels, paired with labels the same way tagListStr is paired with tagList.
     */
    private String labelList;

    /**
     * Stored as an int and exposed by canUpdateGroupNotice(), which is true only when the value is
     * exactly 1; the field starts at 0, so a group where it was never set reads false.
     */
    private int canUpdateGroupNotice;

    private int showNotice;

    /**
     * True only for 1, so the default 0 and any other value, such as 2, read as false.
     */
    public boolean showNotice() {
        return showNotice == 1;
    }

    public void setShowNotice(int showNotice) {
        this.showNotice = showNotice;
    }

    public boolean canUpdateGroupNotice() {
        return canUpdateGroupNotice == 1;
    }

    public void setCanUpdateGroupNotice(int canUpdateGroupNotice) {
        this.canUpdateGroupNotice = canUpdateGroupNotice;
    }
    private Long lastGetTime;
    private String becomeClubUrl;
    private String adminNum;
    private List<String> disableTalkTime;
    private List<String> disableTalkDesc;

    private List<String> userList;

    private int groupType;
    private List<GroupManagerBean> adminGroupUserList;
    public int recommendFlag;
    public String groupApplyJumpUrl;
    /**
     * 0为未申请过，1为申请过
     */
    public int hasGroupApplyRecord;

    //群配额
    private List<GroupQuota> quotaList;

    private boolean isFirstSearch;

    //群组是否已解散
    private boolean isGroupDissolve;
    public long groupCode;

    //群公告id
    private long noticeId;
    /**
     * Starts at -1 rather than 0, so a group whose enable was never set reads -1 from getEnable.
     */
    public int enable = -1;

    private List<GroupMemeber> groupMemberList;

    public String getGroupApplyJumpUrl() {
        return groupApplyJumpUrl;
    }

    public void setGroupApplyJumpUrl(String groupApplyJumpUrl) {
        this.groupApplyJumpUrl = groupApplyJumpUrl;
    }

    public int getHasGroupApplyRecord() {
        return hasGroupApplyRecord;
    }

    public void setHasGroupApplyRecord(int hasGroupApplyRecord) {
        this.hasGroupApplyRecord = hasGroupApplyRecord;
    }

    /**
     * Leaves fields at their defaults, so the null-guarded getters report 0 and getEnable reports
     * -1.
     */
    public Group() {

    }

    public Group(Long autoId) {
        this.autoId = autoId;
    }

    /**
     * Takes summary before notice, which is not the field order, so positional callers must keep
     * that order. No tag or avatar list is set here; labelList is stored as text, and getLabels
     * turns it into a list on first use.
     */
    public Group(Long autoId, Long id, String name, String summary, String notice, Long noticeTime,
                 String ownerId, Integer maxUserCount, Integer type, Long chId,String avatar,Integer noiseStrategy,
                 Integer canInvite, Integer currentUserCount, Integer isInGroup,
                 Integer dissolve, String labelList,String becomeClubUrl) {
        this.autoId = autoId;
        this.id = id;
        this.name = name;
        this.summary = summary;
        this.notice = notice;
        this.noticeTime = noticeTime;
        this.ownerId = ownerId;
        this.maxUserCount = maxUserCount;
        this.type = type;
        this.chId = chId;
        this.avatar = avatar;
        this.noiseStrategy = noiseStrategy;
        this.canInvite = canInvite;
        this.currentUserCount = currentUserCount;
        this.isInGroup = isInGroup;
        this.dissolve = dissolve;
        this.labelList = labelList;
        this.becomeClubUrl = becomeClubUrl;

    }

    public Long getAutoId() {
        return autoId;
    }

    public void setAutoId(Long autoId) {
        this.autoId = autoId;
    }

    /**
     * A null id reads as 0L, so an id never set and an id of 0 look the same to callers.
     */
    public Long getId() {
        return id == null ? 0L : id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public long getNoticeTime() {
        return noticeTime == null ? 0 : noticeTime;
    }

    public void setNoticeTime(Long noticeTime) {
        this.noticeTime = noticeTime;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public Integer getMaxUserCount() {
        return maxUserCount == null ? 0 : maxUserCount;
    }

    public void setMaxUserCount(Integer maxUserCount) {
        this.maxUserCount = maxUserCount;
    }

    public Integer getType() {
        return type == null ? 0 : type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public long getChId() {
        return chId == null ? 0 : chId;
    }

    public void setChId(Long chId) {
        this.chId = chId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Integer getNoiseStrategy() {
        return noiseStrategy==null?0:noiseStrategy;
    }

    public void setNoiseStrategy(Integer noiseStrategy) {
        this.noiseStrategy = noiseStrategy;
    }

    public void setCanInvite(Integer canInvite) {
        this.canInvite = canInvite;
    }

    public Integer getCanInvite() {
        return canInvite==null?0:canInvite;
    }

    public void setCurrentUserCount(Integer currentUserCount) {
        this.currentUserCount = currentUserCount;
    }

    public Integer getCurrentUserCount() {
        return currentUserCount==null?0:currentUserCount;
    }

    public void setInGroup(Integer isInGroup) {
        this.isInGroup = isInGroup;
    }

    public Integer getInGroup() {
        return isInGroup == null ? 0 : isInGroup;
    }

    public Integer getDissolve() {
        return dissolve==null?0:dissolve;
    }

    public void setDissolve(Integer dissolve) {
        this.dissolve = dissolve;
    }

    public void setTagList(List<GroupTag> tagList) {
        this.tagList = tagList;
    }

    /**
     * Builds the string only when it is empty and tagList has entries, then keeps it; a later
     * setTagList does not change a string already built here or given through setTagListStr. With
     * no tags the string stays null or empty.
     */
    public String getTagListStr() {
        if (TextUtils.isEmpty(tagListStr)) {
            if (tagList != null && tagList.size() > 0) {
                tagListStr = GsonHolder.getGson().toJson(tagList);
            }
        }
        return tagListStr;
    }

    public void setTagListStr(String tagListStr) {
        this.tagListStr = tagListStr;
    }

    /**
     * Parses tagListStr only while tagList is null and then keeps the list, so a later
     * setTagListStr has no effect once a list exists. Malformed JSON is not caught here, and the
     * Gson exception reaches the caller.
     */
    public List<GroupTag> getTagList() {
        if (tagList == null && !TextUtils.isEmpty(tagListStr)) {
            tagList = GsonHolder.getGson().fromJson(tagListStr, new TypeToken<List<GroupTag>>() {
            }.getType());
        }
        return tagList;
    }

    /**
     * Reads the tagList field directly rather than calling getTagList, so it returns null when
     * tags exist only as tagListStr and getTagList has not yet run.
     */
    @Nullable
    public GroupTag getFirstTag() {

        return (tagList != null && !tagList.isEmpty()) ? tagList.get(0) : null;
    }

    public void setIsInGroup(Integer isInGroup) {
        this.isInGroup = isInGroup;
    }

    public Integer getIsInGroup() {
        return isInGroup == null ? 0 : isInGroup;
    }

    public void setLabelList(String labelList) {
        this.labelList = labelList;
    }

    /**
     * Follows the same rule as getTagListStr: it serializes labels into labelList only when
     * labelList is empty and labels has entries, and then keeps that text.
     */
    public String getLabelList() {
        if (TextUtils.isEmpty(labelList) && labels!= null && labels.size() >0 ) {
            labelList =  GsonHolder.getGson().toJson(labels);
        }

        return labelList;
    }

    private List<GroupLabel> labels;

    /**
     * Parses labelList once and stores the result, so the labelList given to the constructor
     * reaches callers as a list through this method.
     */
    public List<GroupLabel> getLabels() {
        if (labels == null  && !TextUtils.isEmpty(labelList)) {
            labels = GsonHolder.getGson().fromJson(labelList, new TypeToken<List<GroupLabel>>() {
            }.getType());
        }

        return labels;
    }

    public void setLabels(List<GroupLabel> labels) {
        this.labels = labels;
    }

    public String getBecomeClubUrl(){
        return becomeClubUrl;
    }

    public void setBecomeClubUrl(String becomeClubUrl){
        this.becomeClubUrl = becomeClubUrl;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public void setLastGetTime(Long lastGetTime) {
        this.lastGetTime = lastGetTime;
    }

    /**
     * A null time reads as 0L.
     */
    public Long getLastGetTime() {
        return lastGetTime == null ? 0 : lastGetTime;
    }

    /**
     * A non-null list is also written into avatar as a JSON array; for example, the list a, b
     * becomes the text ["a","b"]. A null list clears avatars but leaves avatar unchanged, so
     * getAvatars then parses the old avatar text.
     */
    public void setAvatars(List<String> avatars) {
        this.avatars = avatars;
        if (this.avatars != null) {
            this.avatar =new Gson().toJson(avatars);
        }

    }

    public String getAdminNum(){
        return adminNum;
    }
    public void setAdminNum(String adminNum){
        this.adminNum = adminNum;
    }

    public void setGroupMemberList(List<GroupMemeber> groupMemberList) {
        this.groupMemberList = groupMemberList;
    }

    /**
     * List form of avatar; when it is null, getAvatars falls back to parsing avatar.
     */
    private List<String> avatars;

    /**
     * Returns the stored list first; otherwise it parses avatar on every call without keeping the
     * result. It returns null for an empty avatar, or when the text is not a JSON array of
     * strings, because Gson throws and the exception is caught.
     */
    public List<String> getAvatars() {
        if (avatars != null) return avatars;
        if (TextUtils.isEmpty(avatar)) return null;
        try {
            return new Gson().fromJson(avatar, new TypeToken<List<String>>() {
            }.getType());
        } catch (Exception e) {
            return null;

        }
    }

    public List<String> getDisableTalkTime(){
        return disableTalkTime;
    }
    public List<String> getDisableTalkDesc(){
        return disableTalkDesc;
    }
    public void setDisableTalkTime(List<String> disableTalkTime){
        this.disableTalkTime=disableTalkTime;
    }
    public void setDisableTalkDesc(List<String> disableTalkDesc){
        this.disableTalkDesc=disableTalkDesc;
    }

    public List<String> getUserList() {
        return userList;
    }

    public void setUserList(List<String> userList) {
        this.userList = userList;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public List<GroupManagerBean> getAdminGroupUserList() {
        return adminGroupUserList;
    }

    public void setAdminGroupUserList(List<GroupManagerBean> adminGroupUserList) {
        this.adminGroupUserList = adminGroupUserList;
    }

    public List<GroupQuota> getQuotaList() {
        return quotaList;
    }

    public void setQuotaList(List<GroupQuota> quotaList) {
        this.quotaList = quotaList;
    }

    public boolean isFirstSearch() {
        return isFirstSearch;
    }

    public void setFirstSearch(boolean firstSearch) {
        isFirstSearch = firstSearch;
    }

    public boolean isGroupDissolve() {
        return isGroupDissolve;
    }

    public void setGroupDissolve(boolean groupDissolve) {
        isGroupDissolve = groupDissolve;
    }

    public long getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(long groupCode) {
        this.groupCode = groupCode;
    }

    public List<GroupMemeber> getGroupMemberList() {
        return groupMemberList;
    }

    public long getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(long noticeId) {
        this.noticeId = noticeId;
    }
}
