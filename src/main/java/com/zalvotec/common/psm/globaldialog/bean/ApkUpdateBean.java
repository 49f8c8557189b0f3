/*
 * Serializable holder for an update message and an integer update type, which are read and written
 * only through its getters and setters.
 */
package com.zalvotec.common.psm.globaldialog.bean;

import java.io.Serializable;

public class ApkUpdateBean implements Serializable {

    private String msg;
    private int updateType;

    public String getMsg() {
        return msg;
    }

    public int getUpdateType() {
        return updateType;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }
}
