/*
 * Serializable data holder, extending MsgBody, with an id, rid, group name, inviter name and uid,
 * a boxed group id, an array of avatar strings and a boxed chId. Accessors store and return values
 * unchanged, with no copying or validation. Boxed, string and array fields stay null until set.
 */
package com.zalvotec.sdk.core.storage.db.dao;

import java.io.Serializable;

/**
 * 群邀请
 */

public class MsgBodyGroupInvite extends MsgBody implements Serializable {


    private Long id;


    private String rid;
    private String groupName;
    private String inviteName;
    private Long groupId;
    private String inviteUid;
    /**
     * The array is kept by reference: the constructor, setter and getter all hand over the same
     * array. Changing an element through any of them changes what this object returns.
     */
    private String[] groupAvatars;

    public Long getChId() {
        return chId;
    }

    public void setChId(Long chId) {
        this.chId = chId;
    }

    /**
     * Set last in the full constructor; null when built any other way until setChId runs.
     */
    private Long chId;

    /**
     * A fixed UID keeps earlier streams readable when fields change. Changing it makes them fail
     * with InvalidClassException.
     */
    private static final long serialVersionUID = -5482661657848963094L;

    public MsgBodyGroupInvite() {
    }

    public MsgBodyGroupInvite(Long id) {
        this.id = id;
    }

    /**
     * Parameters follow field order, with chId last even though its field is declared after the
     * accessors.
     */
    public MsgBodyGroupInvite(Long id, String rid, String groupName, String inviteName, Long groupId, String inviteUid, String[] groupAvatars, Long chId) {
        this.id = id;
        this.rid = rid;
        this.groupName = groupName;
        this.inviteName = inviteName;
        this.groupId = groupId;
        this.inviteUid = inviteUid;
        this.groupAvatars = groupAvatars;
        this.chId = chId;
    }



    public String[] getGroupAvatars() {
        return groupAvatars;
    }

    public void setGroupAvatars(String[] groupAvatars) {
        this.groupAvatars = groupAvatars;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public Long getId() {
        return id;
    }

    /**
     * Overrides MsgBody's setter, writing this class's id field.
     */
    @Override
    public void setId(Long id) {
        this.id = id;
    }

    public String getInviteName() {
        return inviteName;
    }

    public void setInviteName(String inviteName) {
        this.inviteName = inviteName;
    }

    public String getInviteUid() {
        return inviteUid;
    }

    public void setInviteUid(String inviteUid) {
        this.inviteUid = inviteUid;
    }

    public String getRid() {
        return rid;
    }

    /**
     * Overrides MsgBody's setter, writing this class's rid field.
     */
    @Override
    public void setRid(String rid) {
        this.rid = rid;
    }

}
