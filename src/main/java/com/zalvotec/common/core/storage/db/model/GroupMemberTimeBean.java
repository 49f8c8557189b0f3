/*
 * Mutable serializable record linking a user id and a group id to a long time value, with flags
 * for containment and local origin. It has one getter and one setter per field, and @Keep stops
 * code shrinking from removing or renaming its members.
 */
package com.zalvotec.common.core.storage.db.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class GroupMemberTimeBean implements Serializable {

    private long time;
    private boolean isContains;
    private String uid;
    private long groupId;
    private boolean isFromLocal;

    public long getGroupId() {
        return groupId;
    }

    public long getTime() {
        return time;
    }

    public String getUid() {
        return uid;
    }

    public boolean isContains() {
        return isContains;
    }

    public boolean isFromLocal() {
        return isFromLocal;
    }

    /**
     * The setter name drops the is prefix while the field keeps it.
     */
    public void setContains(boolean contains) {
        isContains = contains;
    }

    public void setFromLocal(boolean fromLocal) {
        isFromLocal = fromLocal;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
