/*
 * Plain holder for one GROUP_INFO row; every field is a boxed type so that GroupInfoDao can carry
 * SQL NULL as Java null.
 */
package com.zalvotec.protocol.db.dao;

/**
 * A group chat the user is in, as stored for the chat list (keyed by its chat channel chId).
 */
public class GroupInfo {

    /**
     * Primary key; GroupInfoDao binds it to CH_ID, an INTEGER PRIMARY KEY column.
     */
    private Long chId;
    /**
     * Kept apart from chId in its own GROUP_ID column; nothing here links the two values.
     */
    private Long groupId;
    private String name;
    private String summary;
    private String avatar;
    private String avatars;
    private String ownerId;
    /**
     * status and type are Integer and travel through INTEGER columns read back with getInt, so
     * only 32-bit values round-trip.
     */
    private Integer status;
    private Integer type;

    public Long getChId() {
        return chId;
    }

    public void setChId(Long chId) {
        this.chId = chId;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatars() {
        return avatars;
    }

    public void setAvatars(String avatars) {
        this.avatars = avatars;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
