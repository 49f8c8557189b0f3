/*
 * Holds one contact's profile and relationship data as a serializable record, plus a Gson
 * round-trip copy that marks its result as a clone. Several nullable Integer fields have getters
 * that turn null into 0, so callers never unbox null from them, although most of those fields keep
 * their null. It also carries list-display state such as an index character, a first-in-group flag
 * and an acronym, which the full constructor leaves at their defaults.
 */
package com.zalvotec.sdk.core.storage.db.dao;

import java.io.Serializable;

import unnamed.GsonHolder;

public class Friend implements Serializable {
    /**
     * Explicit so objects written by Java serialization keep matching this class as fields are
     * added.
     */
    private static final long serialVersionUID = -8159670498978077701L;
    private String uid;
    private Long autoId;
    private String username;
    private String iconImg;
    private Integer relation;
    private String remark;
    private Integer relationType;

    private String relationName;
    private String relationIcon;
    private String dynamicRelationIcon;
    private Integer relationLevel;
    private Integer score;

    /**
     * Starts at 0, but the full constructor and setMemberLevel can store null; getMemberLevel then
     * writes 0 back.
     */
    private Integer memberLevel = 0;
    /**
     * deepClone sets this on the copy it returns, and there is no setter, so objects built by the
     * constructors report false.
     */
    private boolean isClone = false;

    private String headDressString;

    public String getHeadDressString() {
        return headDressString;
    }

    public void setHeadDressString(String headDressString) {
        this.headDressString = headDressString;
    }

    /**
     * Builds the copy by writing this object to JSON with the shared Gson instance and parsing
     * that JSON into a new Friend. Any exception in either step returns null instead of a copy, so
     * callers must check for null.
     */
    public Friend deepClone() {
        try {
            Friend clone = GsonHolder.getGson().fromJson(GsonHolder.getGson().toJson(this), Friend.class);
            // Set after parsing so the copy is flagged even though the JSON came from an object
            // whose flag was false.
            clone.isClone = true;
            return clone;
        } catch (Exception e) {
            return null;
        }
    }

    public Integer getMemberLevel() {
        // Unlike getScore and the other null-to-0 getters, this one stores the 0 in the field, so
        // a later serialization or clone carries 0 rather than null.
        if (memberLevel == null) {
            memberLevel = 0;
        }
        return memberLevel;
    }

    public boolean isClone() {
        return isClone;
    }

    public void setMemberLevel(Integer memberLevel) {
        this.memberLevel = memberLevel;
    }

    private String usernamePattern;

    public void setUsernamePattern(String usernamePattern) {
        this.usernamePattern = usernamePattern;
    }

    public String getUsernamePattern() {
        return this.usernamePattern;
    }

    private String iconLargeUrl;

    public String getIconLargeUrl() {
        return iconLargeUrl;
    }

    public void setIconLargeUrl(String iconLargeUrl) {
        this.iconLargeUrl = iconLargeUrl;
    }

    private String relationScore;

    public String getRelationScore() {
        return relationScore;
    }

    public void setRelationScore(String relationScore) {
        this.relationScore = relationScore;
    }

    public Friend() {
    }

    public Friend(String uid) {
        this.uid = uid;
    }

    public Integer getScore() {
        // A null score reads as 0 without changing the field, e.g. after Friend("u1") getScore()
        // returns 0 while score stays null.
        if (score == null) {
            return 0;
        }
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    private String gender;

    public Integer getRelationLevel() {
        // Same null-to-0 reading as getScore; the field is left null.
        if (relationLevel == null) {
            return 0;
        }
        return relationLevel;
    }

    public void setRelationLevel(Integer relationLevel) {
        this.relationLevel = relationLevel;
    }

    public String getDynamicRelationIcon() {
        return dynamicRelationIcon;
    }

    public void setDynamicRelationIcon(String dynamicRelationIcon) {
        this.dynamicRelationIcon = dynamicRelationIcon;
    }

    public String getRelationName() {
        return relationName;
    }

    public void setRelationName(String relationName) {
        this.relationName = relationName;
    }

    public String getRelationIcon() {
        return relationIcon;
    }

    public void setRelationIcon(String relationIcon) {
        this.relationIcon = relationIcon;
    }


    public Integer getRelationType() {
        // Null reads as 0 here too, without storing it.
        if (relationType == null) {
            return 0;
        }
        return relationType;
    }

    public void setRelationType(Integer relationType) {
        this.relationType = relationType;
    }

    /**
     * Assigns each argument to its field; disturb, pinyin and specialFollowStatus are declared
     * further down but are ordinary instance fields, so assigning them here works. key,
     * isFirstKey, acronym, isFirstSearch, nicknameEffect, showOnlineStatus and batchUpdateFlag
     * keep their defaults, and a null memberLevel replaces the initial 0.
     */
    public Friend(String uid, Long autoId, String username,
                  String iconImg, Integer relation, String remark,
                  Integer relationType,
                  String relationName, String relationIcon,
                  String dynamicRelationIcon, Integer relationLevel,
                  Integer score, Integer memberLevel,
                  String headDressString, String usernamePattern, String iconLargeUrl,
                  String relationScore, String gender, int disturb, String pinyin,
                  int specialFollowStatus) {
        this.uid = uid;
        this.autoId = autoId;
        this.username = username;
        this.iconImg = iconImg;
        this.relation = relation;
        this.remark = remark;
        this.relationType = relationType;
        this.relationName = relationName;
        this.relationIcon = relationIcon;
        this.dynamicRelationIcon = dynamicRelationIcon;
        this.relationLevel = relationLevel;
        this.score = score;
        this.memberLevel = memberLevel;
        this.headDressString = headDressString;
        this.usernamePattern = usernamePattern;
        this.iconLargeUrl = iconLargeUrl;
        this.relationScore = relationScore;
        this.gender = gender;
        this.disturb = disturb;
        this.pinyin = pinyin;
        this.specialFollowStatus = specialFollowStatus;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public Long getAutoId() {
        return autoId;
    }

    public void setAutoId(Long autoId) {
        this.autoId = autoId;
    }

    private boolean isFirstSearch;

    public boolean isFirstSearch() {
        return isFirstSearch;
    }

    public void setFirstSearch(boolean firstSearch) {
        isFirstSearch = firstSearch;
    }

    private int disturb;
    private String pinyin;

    private int specialFollowStatus;

    private int showOnlineStatus;

    public int getShowOnlineStatus() {
        return showOnlineStatus;
    }

    public void setShowOnlineStatus(int showOnlineStatus) {
        this.showOnlineStatus = showOnlineStatus;
    }

    public int getSpecialFollowStatus() {
        return specialFollowStatus;
    }

    /**
     * Only the exact value 1 counts, e.g. status 0 or 2 gives false.
     */
    public boolean isSpecialFollow() {
        return specialFollowStatus == 1;
    }

    public void setSpecialFollowStatus(int specialFollowStatus) {
        this.specialFollowStatus = specialFollowStatus;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public int getDisturb() {
        return disturb;
    }

    public void setDisturb(int disturb) {
        this.disturb = disturb;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getIconImg() {
        return iconImg;
    }

    public void setIconImg(String iconImg) {
        this.iconImg = iconImg;
    }

    public Integer getRelation() {
        // Returns 0 for a null relation without storing it, matching the other null-to-0 getters.
        if (relation == null) {
            return Integer.valueOf(0);
        }
        return relation;
    }

    public void setRelation(Integer relation) {
        this.relation = relation;
    }

    /**
     * The older chat store's form: the relation as text ("0" not a friend, "1" a friend).
     */
    public void setRelation(String relation) {
        // Parses with Integer.valueOf, so "1" stores 1 and null stores null, while an empty or
        // non-numeric string such as "yes" throws NumberFormatException and leaves the field
        // unchanged.
        this.relation = relation == null ? null : Integer.valueOf(relation);
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Defaults to the zero character until setKey runs; toString prints it.
     */
    private char key;

    public void setKey(char key) {
        this.key = key;
    }

    public char getKey() {
        return key;
    }

    private boolean isFirstKey;

    public boolean isFirstKey() {
        return isFirstKey;
    }

    public void setFirstKey(boolean isFirstKey) {
        this.isFirstKey = isFirstKey;
    }

    private String acronym;

    public String getAcronym() {
        return acronym;
    }

    public void setAcronym(String acronym) {
        this.acronym = acronym;
    }

    private String nicknameEffect;// 昵称特效

    public String getNicknameEffect() {
        return nicknameEffect;
    }

    public void setNicknameEffect(String nicknameEffect) {
        this.nicknameEffect = nicknameEffect;
    }

    /**
     * Public with no accessor and untouched by the constructors, so a new object starts at 0 and
     * callers assign it directly.
     */
    public long batchUpdateFlag;

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    @Override
    public String toString() {
        // Prints only username and the list-display fields plus specialFollowStatus, not the uid
        // or relation data.
        return "name:" + username + "   key:" + key + "     first key:"
                + isFirstKey + "   acronym:" + acronym+" specialFollowStatus: "+specialFollowStatus;
    }
}
