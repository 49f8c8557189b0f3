/*
 * Serializable holder for an int role flag, a uid string and a duty description string, read and
 * written only through plain getters and setters.
 */
package com.zalvotec.core.storage.db.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class GroupManagerBean implements Serializable {

    private int roleFlag;
    private String uid;
    private String dutyDesc;

    public String getDutyDesc() {
        return dutyDesc;
    }

    public int getRoleFlag() {
        return roleFlag;
    }

    public String getUid() {
        return uid;
    }

    public void setDutyDesc(String dutyDesc) {
        this.dutyDesc = dutyDesc;
    }

    public void setRoleFlag(int roleFlag) {
        this.roleFlag = roleFlag;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
