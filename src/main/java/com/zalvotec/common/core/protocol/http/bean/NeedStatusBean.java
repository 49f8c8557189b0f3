/*
 * Serializable holder of two independent lists, uid strings and Session entries, with plain
 * accessors. Nothing links the two lists, so either may be null while the other is set.
 */
package com.zalvotec.common.core.protocol.http.bean;

import androidx.annotation.Keep;

import com.zalvotec.sdk.core.storage.db.dao.Session;

import java.io.Serializable;
import java.util.List;

/**
 * 根据uid list / sessionId list 查询图钉/在线状态数据结构
 *
 * 比如说查询在线状态，发出去的都只能是 {"uidList": ["10001","10002"]}
 *
 * 但是返回回来的数据可能会是 返回uidList或者 返回 List<Session> sessionList
 *
 */
@Keep
public class NeedStatusBean implements Serializable{
    //发出去的 list可能只有uid  ，只能是发出去的东西
    private List<String> uidList;
    /**
     * Stays null unless set, so callers read it with a null check.
     */
    private List<Session> sessionList;

    public List<Session> getSessionList() {
        return sessionList;
    }

    public List<String> getUidList() {
        return uidList;
    }

    public void setSessionList(List<Session> sessionList) {
        this.sessionList = sessionList;
    }

    public void setUidList(List<String> uidList) {
        this.uidList = uidList;
    }
}
