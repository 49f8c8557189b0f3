/*
 * Holds one group member as a serializable bean that Gson can fill, or that the 16-argument
 * constructor builds from string forms. Tag labels, head dresses and the username pattern each
 * have an object form and a JSON string form: setters for the object form rewrite the string when
 * given content, and getters parse the string when the object form is null. Identity rests on uid
 * alone in equals and hashCode, while compareTo orders members by disableTalkTime. The nested
 * Label and HeadDress types are the element shapes held in those JSON strings.
 */
package com.zalvotec.sdk.core.storage.db.dao;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.zalvotec.core.storage.db.utils.UsernamePattern;

import java.io.Serializable;
import java.util.List;

import unnamed.GsonHolder;

public class GroupMemeber implements Serializable,Comparable<GroupMemeber> {
    public static final int TYPE_PERSON = 0;
    public static final int TYPE_ADD = 1;
    private static final long serialVersionUID = 1110439758427773371L;
    private Long id;
    private String uid;
    private Long groupId;
    private Integer roleFlg;
    private Integer noiseStrategy;
    private String nickname;
    private String avatar;
    private String usernameEffect;
    private String nicknameEffect;
    private Integer status;
    /**
     * Both invalid and memberLevel start at 0, but the constructor and setters can store null; the
     * getters map null back to 0.
     */
    private Integer invalid = 0;
    private Integer memberLevel = 0;
    private boolean disableType;
    private long disableTimeDesc;
    private List<Label> groupTagInfoList;
    private String groupTagInfoListString;
    private String lastTalkTime;

    //禁言时间
    @SerializedName("disableTalk")
    private Long disableTalkTime;
    @SerializedName("disableTalk__")
    private String disableTalk;
    private String dutyDesc; //身份，例如房主，管理员


    private List<HeadDress> headDressList;

    public String gender;
    /**
     * In declaration order the values are 0, 1, 3 and 2, so the manager code is 3 and the inviter
     * code is 2; type starts as TYPE_GROUP_MEMBER.
     */
    public static final int TYPE_GROUP_MEMBER = 0, TYPE_GROUP_OWNER = 1, TYPE_GROUP_MANAGER = 3,TYPE_GROUP_INVITER = 2;
    private int type = 0;
    private Character key;
    private int viewType;
    private boolean isFirstKey;
    /**
     * Stores the parse of usernamePatternString; getUsernamePattern fills it on first use.
     */
    private UsernamePattern usernamePattern;
    private String usernamePatternString;
    private String headDressString;

    /**
     * Parses usernamePatternString once and keeps the object, so a later setUsernamePatternString
     * does not change what this returns; bad JSON makes Gson throw to the caller.
     */
    public UsernamePattern getUsernamePattern() {
        if (usernamePattern != null) return usernamePattern;
        if (!TextUtils.isEmpty(usernamePatternString)) {
            usernamePattern = GsonHolder.getGson().fromJson(usernamePatternString, UsernamePattern.class);
        }
        return usernamePattern;
    }

    public GroupMemeber() {

    }

    public GroupMemeber(Long id) {
        this.id = id;
    }

    /**
     * Two members are equal when their uids are equal strings or are both null, whatever their id
     * or groupId. The reference test covers the shared-string and both-null cases before the
     * null-safe equals call.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        GroupMemeber o = (GroupMemeber) obj;
        if (getUid() == o.getUid()) {
            return true;
        } else if (getUid() != null && o.getUid() != null) {
            return getUid().equals(o.getUid());
        }
        return false;
    }



    @Override
    public int hashCode() {
        // Hash by uid, matching equals.
        return getUid() == null ? 0 : getUid().hashCode();
    }

    /**
     * Takes only the string forms of tags, head dresses and the pattern, leaving the object fields
     * null so the getters parse on demand. The disableTalk argument fills the String field;
     * disableTalkTime stays null, which getDisableTalkTime reports as 0.
     */
    public GroupMemeber(Long id, String uid, Long groupId, Integer roleFlg, Integer noiseStrategy,
                        String nickname, String avatar, Integer status,Integer invalid,
                        Integer memberLevel,String headDressString,String usernamePatternString ,
                        String groupTagInfoListString,String lastTalkTime,String disableTalk,String dutyDesc) {
        this.id = id;
        this.uid = uid;
        this.groupId = groupId;
        this.roleFlg = roleFlg;
        this.noiseStrategy = noiseStrategy;
        this.nickname = nickname;
        this.avatar = avatar;
        this.status = status;
        this.invalid = invalid;
        this.memberLevel = memberLevel;
        this.headDressString = headDressString;
        this.usernamePatternString = usernamePatternString;
        this.groupTagInfoListString = groupTagInfoListString;
        this.lastTalkTime = lastTalkTime;
        this.disableTalk = disableTalk;
        this.dutyDesc = dutyDesc;
    }

    /**
     * Unlike getGroupId, this returns a null id as null.
     */
    public Long getId() {
        return id;
    }

    public Integer getInvalid() {
        return invalid == null ? 0 : invalid;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public Long getGroupId() {
        return groupId == null ? 0L : groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public Integer getRoleFlg() {
        return roleFlg == null ? 0 : roleFlg;
    }

    public void setRoleFlg(Integer roleFlg) {
        this.roleFlg = roleFlg;
    }

    public Integer getNoiseStrategy() {
        return noiseStrategy==null?0:noiseStrategy;
    }

    public void setNoiseStrategy(Integer noiseStrategy) {
        this.noiseStrategy = noiseStrategy;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUsernameEffect() {
        return usernameEffect;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setUsernameEffect(String usernameEffect) {
        this.usernameEffect = usernameEffect;
    }

    public String getNicknameEffect() {
        return nicknameEffect;
    }

    public void setNicknameEffect(String nicknameEffect) {
        this.nicknameEffect = nicknameEffect;
    }

    public Integer getStatus() {
        return status == null ? 0 : status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setInvalid(Integer invalid) {
        this.invalid = invalid;
    }

    public Integer getMemberLevel() {
        return memberLevel == null ? 0 : memberLevel;
    }

    public void setMemberLevel(Integer memberLevel) {
        this.memberLevel = memberLevel;
    }

    public boolean isDisableType() {
        return disableType;
    }

    public void setDisableType(boolean disableType) {
        this.disableType = disableType;
    }

    public long getDisableTimeDesc() {
        return disableTimeDesc;
    }

    public void setDisableTimeDesc(long disableTimeDesc) {
        this.disableTimeDesc = disableTimeDesc;
    }

    /**
     * Parses the string on every call without storing the result, so changes to the returned list
     * are lost unless it is passed back through setGroupTagInfoList. A syntax error is printed and
     * yields null.
     */
    public List<Label> getGroupTagInfoList() {
        if (groupTagInfoList != null) {
            return groupTagInfoList;
        }
        if (!TextUtils.isEmpty(groupTagInfoListString)) {
            try {
                return GsonHolder.getGson().fromJson(groupTagInfoListString,new TypeToken<List<Label>>(){}.getType());
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * A null or empty list leaves the old string. After an empty list the getter returns that
     * empty list; after null, it falls back to parsing the old string.
     */
    public void setGroupTagInfoList(List<Label> groupTagInfoList) {
        this.groupTagInfoList = groupTagInfoList;
        // The string is rewritten for every non-empty list.
        if(groupTagInfoList != null && groupTagInfoList.size() > 0){
            groupTagInfoListString = GsonHolder.getGson().toJson(groupTagInfoList);
        }
    }

    public String getUsernamePatternString() {
        return usernamePatternString;
    }

    public void setUsernamePatternString(String usernamePatternString) {
        this.usernamePatternString = usernamePatternString;
    }

    /**
     * A null pattern sets the string to empty, so getUsernamePattern then returns null instead of
     * parsing the old text.
     */
    public void setUsernamePattern(UsernamePattern usernamePattern) {
        this.usernamePattern = usernamePattern;
        if (usernamePattern != null) {
            usernamePatternString = GsonHolder.getGson().toJson(usernamePattern);
        }else {
            usernamePatternString = "";
        }
    }

    public String getGroupTagInfoListString() {
        return groupTagInfoListString;
    }

    public void setGroupTagInfoListString(String groupTagInfoListString) {
        this.groupTagInfoListString = groupTagInfoListString;
    }

    public String getLastTalkTime() {
        return lastTalkTime;
    }

    public void setLastTalkTime(String lastTalkTime) {
        this.lastTalkTime = lastTalkTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Character getKey() {
        return this.key;
    }

    public void setKey(Character k) {
        this.key = k;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public boolean isFirstKey() {
        return isFirstKey;
    }

    public void setFirstKey(boolean firstKey) {
        isFirstKey = firstKey;
    }


    /**
     * Orders members by getDisableTalkTime in ascending order, with a null time counted as 0; for
     * example, a member with no time sorts before one with 5. Two members with different uids but
     * the same time compare as 0.
     */
    @Override
    public int compareTo(@NonNull GroupMemeber groupMemeber) {
        return getDisableTalkTime().compareTo(groupMemeber.getDisableTalkTime());
    }

    public String getDisableTalk() {
        return disableTalk;
    }

    public void setDisableTalk(String disableTalk) {
        this.disableTalk = disableTalk;
    }

    public Long getDisableTalkTime() {
        return disableTalkTime == null ? 0 : disableTalkTime;
    }

    public void setDisableTalkTime(Long disableTalkTime) {
        this.disableTalkTime = disableTalkTime;
    }

    /**
     * When headDressList is null, parses headDressString again on each call; a syntax error is
     * printed and yields null.
     */
    public List<HeadDress> getHeadDressList() {
        if(headDressList != null){
            return headDressList;
        }

        if(!TextUtils.isEmpty(headDressString)){
            try {
                return GsonHolder.getGson().fromJson(headDressString,new TypeToken<List<HeadDress>>(){}.getType());
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                return null;
            }
        }

        return null;
    }

    /**
     * Like the tag setter this always rewrites the string for a non-empty list; null or empty
     * leaves the old string.
     */
    public void setHeadDressList(List<HeadDress> headDressList) {
        this.headDressList = headDressList;

        if(headDressList != null && headDressList.size() > 0){
            headDressString = GsonHolder.getGson().toJson(headDressList);
        }
    }



    public String getHeadDressString() {
        return headDressString;
    }

    public void setHeadDressString(String headDressString) {
        this.headDressString = headDressString;
    }

    public String getDutyDesc() {
        return dutyDesc;
    }

    public void setDutyDesc(String dutyDesc) {
        this.dutyDesc = dutyDesc;
    }

    /**
     * Element shape of the groupTagInfoList JSON; Gson fills the public fields by name.
     */
    public static class Label implements Serializable {
        private static final long serialVersionUID = -6512451197366219824L;
        public String tagColor;
        public String tagDesc;
        public String tagJumpUrl;
    }

    /**
     * Element shape of the headDressString JSON; urlType and dressSort read 0 when they are
     * absent.
     */
    public static class HeadDress implements Serializable {
        private static final long serialVersionUID = -5659809727451283583L;
        private String dressUrl;

        private int urlType;
        private int dressSort;

        public String getDressUrl() {
            return dressUrl;
        }

        public void setDressUrl(String dressUrl) {
            this.dressUrl = dressUrl;
        }

        public int getUrlType() {
            return urlType;
        }

        public void setUrlType(int urlType) {
            this.urlType = urlType;
        }

        public int getDressSort() {
            return dressSort;
        }

        public void setDressSort(int dressSort) {
            this.dressSort = dressSort;
        }
    }
}
